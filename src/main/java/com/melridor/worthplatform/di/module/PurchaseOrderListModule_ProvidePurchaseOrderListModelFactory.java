/*
 * Builds the PurchaseOrderListContract.Model. get() takes a PurchaseOrderListModel from
 * modelProvider, passes it through the module's providePurchaseOrderListModel and returns the
 * result, which must not be null.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.PurchaseOrderListContract;
import com.melridor.worthplatform.mvp.model.PurchaseOrderListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PurchaseOrderListModule_ProvidePurchaseOrderListModelFactory implements Factory<PurchaseOrderListContract.Model> {
  private final PurchaseOrderListModule module;

  // Asked for a value on each get(). Nothing is cached in this class, so whether one model
  // instance is reused depends on this provider.
  private final Provider<PurchaseOrderListModel> modelProvider;

  public PurchaseOrderListModule_ProvidePurchaseOrderListModelFactory(PurchaseOrderListModule module,
      Provider<PurchaseOrderListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PurchaseOrderListContract.Model get() {
    // If the module method returns null, this throws NullPointerException with this message, so
    // callers never receive a null Model.
    return Preconditions.checkNotNull(module.providePurchaseOrderListModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PurchaseOrderListModule_ProvidePurchaseOrderListModelFactory create(PurchaseOrderListModule module,
      Provider<PurchaseOrderListModel> modelProvider) {
    return new PurchaseOrderListModule_ProvidePurchaseOrderListModelFactory(module, modelProvider);
  }

  // Does the same call and null check as get(), for a caller that already holds the module and the
  // model and does not use the providers.
  public static PurchaseOrderListContract.Model proxyProvidePurchaseOrderListModel(
      PurchaseOrderListModule instance, PurchaseOrderListModel model) {
    return Preconditions.checkNotNull(instance.providePurchaseOrderListModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
