/*
 * Provides the ActivitysPurchaseOrderInfo Model each time get() runs. It takes an
 * ActivitysPurchaseOrderInfoModel from the held provider, passes it to the module's provider
 * method and rejects a null result.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.ActivitysPurchaseOrderInfoContact;
import com.melridor.worthplatform.mvp.model.ActivitysPurchaseOrderInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the model that ActivitysPurchaseOrderInfoModule provides.
 */
public final class ActivitysPurchaseOrderInfoModule_ProvideActivitysPurchaseOrderInfoModelFactory implements Factory<ActivitysPurchaseOrderInfoContact.Model> {
  private final ActivitysPurchaseOrderInfoModule module;

  /**
   * Queried on every get(), and this factory stores no result, so reuse depends on the provider.
   */
  private final Provider<ActivitysPurchaseOrderInfoModel> modelProvider;

  public ActivitysPurchaseOrderInfoModule_ProvideActivitysPurchaseOrderInfoModelFactory(ActivitysPurchaseOrderInfoModule module, Provider<ActivitysPurchaseOrderInfoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ActivitysPurchaseOrderInfoContact.Model get() {
    // The concrete model is fetched first and the module only returns it. A null outcome throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideActivitysPurchaseOrderInfoModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form of the constructor that stores both arguments unchanged.
   */
  public static ActivitysPurchaseOrderInfoModule_ProvideActivitysPurchaseOrderInfoModelFactory create(ActivitysPurchaseOrderInfoModule module, Provider<ActivitysPurchaseOrderInfoModel> modelProvider) {
    return new ActivitysPurchaseOrderInfoModule_ProvideActivitysPurchaseOrderInfoModelFactory(module, modelProvider);
  }
}
