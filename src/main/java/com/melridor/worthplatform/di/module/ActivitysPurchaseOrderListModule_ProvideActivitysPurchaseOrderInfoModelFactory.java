/*
 * Dagger Factory that binds ActivitysPurchaseOrderListContact.Model. On each get() it pulls an
 * ActivitysPurchaseOrderListModel from the injected Provider, passes it through the module's
 * provider method and refuses a null result. create() builds the factory, and the static proxy
 * gives the same result from a module and model the caller already holds.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.ActivitysPurchaseOrderListContact;
import com.melridor.worthplatform.mvp.model.ActivitysPurchaseOrderListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivitysPurchaseOrderListModule_ProvideActivitysPurchaseOrderInfoModelFactory implements Factory<ActivitysPurchaseOrderListContact.Model> {
  private final ActivitysPurchaseOrderListModule module;

  /**
   * Source of the concrete model, read on every get(). Whether instances repeat therefore depends
   * on this provider, not on the factory.
   */
  private final Provider<ActivitysPurchaseOrderListModel> modelProvider;

  public ActivitysPurchaseOrderListModule_ProvideActivitysPurchaseOrderInfoModelFactory(
      ActivitysPurchaseOrderListModule module,
      Provider<ActivitysPurchaseOrderListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ActivitysPurchaseOrderListContact.Model get() {
    // The Provider is queried before the module method runs. A null return raises
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideActivitysPurchaseOrderInfoModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivitysPurchaseOrderListModule_ProvideActivitysPurchaseOrderInfoModelFactory create(ActivitysPurchaseOrderListModule module, Provider<ActivitysPurchaseOrderListModel> modelProvider) {
    return new ActivitysPurchaseOrderListModule_ProvideActivitysPurchaseOrderInfoModelFactory(module, modelProvider);
  }

  /**
   * Same null check as get(), but it uses the model argument instead of asking a Provider.
   */
  public static ActivitysPurchaseOrderListContact.Model proxyProvideActivitysPurchaseOrderInfoModel(ActivitysPurchaseOrderListModule instance, ActivitysPurchaseOrderListModel model) {
    return Preconditions.checkNotNull(instance.provideActivitysPurchaseOrderInfoModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
