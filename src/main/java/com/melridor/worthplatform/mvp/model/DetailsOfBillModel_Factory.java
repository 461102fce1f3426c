/*
 * Creates DetailsOfBillModel instances. get constructs the model with the repository manager from
 * its provider, then sets mGson and mApplication through DetailsOfBillModel_MembersInjector's
 * static setters and returns it. All three providers are read again on each get, so every call
 * gives a new model. create wraps the providers; newDetailsOfBillModel calls only the constructor,
 * so its result has both injected fields null.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailsOfBillModel_Factory implements Factory<DetailsOfBillModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DetailsOfBillModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DetailsOfBillModel get() {
    // The fields are written after the constructor returns, so nothing that runs during
    // construction can rely on them.
    DetailsOfBillModel instance = new DetailsOfBillModel(repositoryManagerProvider.get());
    DetailsOfBillModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DetailsOfBillModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DetailsOfBillModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DetailsOfBillModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static DetailsOfBillModel newDetailsOfBillModel(IRepositoryManager repositoryManager) {
    return new DetailsOfBillModel(repositoryManager);
  }
}
