/*
 * Builds ActivitysPurchaseOrderListModel instances for Dagger from providers for the repository
 * manager, Gson and Application. get() calls the constructor with one value from each provider. It
 * then reassigns the Gson and Application fields through
 * ActivitysPurchaseOrderListModel_MembersInjector, so those two providers are read twice per
 * model. create returns a factory over given providers, and newActivitysPurchaseOrderListModel
 * constructs from resolved values.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivitysPurchaseOrderListModel_Factory implements Factory<ActivitysPurchaseOrderListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonAndGsonProvider;

  private final Provider<Application> mApplicationAndApplicationProvider;

  public ActivitysPurchaseOrderListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonAndGsonProvider,
      Provider<Application> mApplicationAndApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonAndGsonProvider = mGsonAndGsonProvider;
    this.mApplicationAndApplicationProvider = mApplicationAndApplicationProvider;
  }

  @Override
  public ActivitysPurchaseOrderListModel get() {
    ActivitysPurchaseOrderListModel instance = new ActivitysPurchaseOrderListModel(repositoryManagerProvider.get(), mGsonAndGsonProvider.get(), mApplicationAndApplicationProvider.get());
    // The fields end up with the values from these later provider calls, which an unscoped
    // provider may make different from those given to the constructor.
    ActivitysPurchaseOrderListModel_MembersInjector.injectMGson(instance, mGsonAndGsonProvider.get());
    ActivitysPurchaseOrderListModel_MembersInjector.injectMApplication(instance, mApplicationAndApplicationProvider.get());
    return instance;
  }

  public static ActivitysPurchaseOrderListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonAndGsonProvider,
      Provider<Application> mApplicationAndApplicationProvider) {
    return new ActivitysPurchaseOrderListModel_Factory(repositoryManagerProvider, mGsonAndGsonProvider, mApplicationAndApplicationProvider);
  }

  /**
   * No field setters run here, so the model keeps exactly the Gson and Application passed in.
   */
  public static ActivitysPurchaseOrderListModel newActivitysPurchaseOrderListModel(
      IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
    return new ActivitysPurchaseOrderListModel(repositoryManager, mGson, mApplication);
  }
}
