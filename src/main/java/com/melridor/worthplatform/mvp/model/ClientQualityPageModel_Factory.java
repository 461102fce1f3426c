/*
 * Builds ClientQualityPageModel objects from three providers: the repository manager goes to the
 * constructor, then Gson and Application are written into fields through
 * ClientQualityPageModel_MembersInjector.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientQualityPageModel_Factory implements Factory<ClientQualityPageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Only stores the providers; calling none of them here means no dependency is resolved until
   * get() runs.
   */
  public ClientQualityPageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ClientQualityPageModel get() {
    // The object has to exist before the field setters can write into it, so construction comes
    // first, then Gson, then Application; every get() call returns a new instance.
    ClientQualityPageModel instance = new ClientQualityPageModel(repositoryManagerProvider.get());
    ClientQualityPageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ClientQualityPageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ClientQualityPageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ClientQualityPageModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs the model with only the repository manager; mGson and mApplication remain null
   * unless a caller injects them afterwards.
   */
  public static ClientQualityPageModel newClientQualityPageModel(
      IRepositoryManager repositoryManager) {
    return new ClientQualityPageModel(repositoryManager);
  }
}
