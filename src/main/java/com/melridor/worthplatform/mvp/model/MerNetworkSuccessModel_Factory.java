/*
 * Creates MerNetworkSuccessModel for injection. get() builds a new instance from the repository
 * manager provider, then sets mGson and mApplication through
 * MerNetworkSuccessModel_MembersInjector, querying every provider on each call.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MerNetworkSuccessModel_Factory implements Factory<MerNetworkSuccessModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MerNetworkSuccessModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MerNetworkSuccessModel get() {
    MerNetworkSuccessModel instance = newMerNetworkSuccessModel(repositoryManagerProvider.get());
    MerNetworkSuccessModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MerNetworkSuccessModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers. Instances are built later through get().
   */
  public static MerNetworkSuccessModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MerNetworkSuccessModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Plain construction without field injection, so both injected fields start as null.
   */
  public static MerNetworkSuccessModel newMerNetworkSuccessModel(
      IRepositoryManager repositoryManager) {
    return new MerNetworkSuccessModel(repositoryManager);
  }
}
