/*
 * Provides ActivitysPurchaseOrderInfoModel objects to Dagger. get() constructs the model from the
 * repository manager, Gson and Application providers. It then writes the Gson and Application
 * fields again with the members injector's static setters, each fed by a fresh provider call.
 * create wraps three providers in a factory, and newActivitysPurchaseOrderInfoModel builds a model
 * from resolved values.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivitysPurchaseOrderInfoModel_Factory implements Factory<ActivitysPurchaseOrderInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonAndGsonProvider;

  private final Provider<Application> mApplicationAndApplicationProvider;

  public ActivitysPurchaseOrderInfoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonAndGsonProvider,
      Provider<Application> mApplicationAndApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonAndGsonProvider = mGsonAndGsonProvider;
    this.mApplicationAndApplicationProvider = mApplicationAndApplicationProvider;
  }

  @Override
  public ActivitysPurchaseOrderInfoModel get() {
    ActivitysPurchaseOrderInfoModel instance = new ActivitysPurchaseOrderInfoModel(repositoryManagerProvider.get(), mGsonAndGsonProvider.get(), mApplicationAndApplicationProvider.get());
    // Because these setters follow the constructor, the second values from the providers overwrite
    // the ones passed to the constructor.
    ActivitysPurchaseOrderInfoModel_MembersInjector.injectMGson(instance, mGsonAndGsonProvider.get());
    ActivitysPurchaseOrderInfoModel_MembersInjector.injectMApplication(instance, mApplicationAndApplicationProvider.get());
    return instance;
  }

  public static ActivitysPurchaseOrderInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonAndGsonProvider,
      Provider<Application> mApplicationAndApplicationProvider) {
    return new ActivitysPurchaseOrderInfoModel_Factory(repositoryManagerProvider, mGsonAndGsonProvider, mApplicationAndApplicationProvider);
  }

  /**
   * This path runs no member setters, so the fields hold only the arguments given.
   */
  public static ActivitysPurchaseOrderInfoModel newActivitysPurchaseOrderInfoModel(
      IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
    return new ActivitysPurchaseOrderInfoModel(repositoryManager, mGson, mApplication);
  }
}
