/*
 * Builds FullBillModel in two steps. The constructor gets only the repository manager, then the
 * Gson and Application fields are filled through FullBillModel_MembersInjector's static setters.
 * Each provider is read once per get().
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FullBillModel_Factory implements Factory<FullBillModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FullBillModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FullBillModel get() {
    // The model has to exist before the setters run, since they write into this instance.
    FullBillModel instance = new FullBillModel(repositoryManagerProvider.get());
    FullBillModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FullBillModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static FullBillModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FullBillModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model with no field injection, so mGson and mApplication stay null unless the caller
   * sets them.
   */
  public static FullBillModel newFullBillModel(IRepositoryManager repositoryManager) {
    return new FullBillModel(repositoryManager);
  }
}
