/*
 * Supplies PurchaseOrderListPageContract.Model. get() fetches a PurchaseOrderListPageModel from
 * modelProvider and passes it to the module's providePurchaseOrderListPageModel, which returns it
 * unchanged. The result is then checked for null.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.PurchaseOrderListPageContract;
import com.melridor.worthplatform.mvp.model.PurchaseOrderListPageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PurchaseOrderListPageModule_ProvidePurchaseOrderListPageModelFactory implements Factory<PurchaseOrderListPageContract.Model> {
  private final PurchaseOrderListPageModule module;

  // Consulted once per get(). This factory stores no result of its own.
  private final Provider<PurchaseOrderListPageModel> modelProvider;

  public PurchaseOrderListPageModule_ProvidePurchaseOrderListPageModelFactory(
      PurchaseOrderListPageModule module,
      Provider<PurchaseOrderListPageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PurchaseOrderListPageContract.Model get() {
    // The module method returns its argument as is, so a null here can only come from
    // modelProvider. It is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(module.providePurchaseOrderListPageModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PurchaseOrderListPageModule_ProvidePurchaseOrderListPageModelFactory create(
      PurchaseOrderListPageModule module, Provider<PurchaseOrderListPageModel> modelProvider) {
    return new PurchaseOrderListPageModule_ProvidePurchaseOrderListPageModelFactory(
        module, modelProvider);
  }

  // Lets a caller that already has the module and a model run the same mapping and null check
  // without providers.
  public static PurchaseOrderListPageContract.Model proxyProvidePurchaseOrderListPageModel(
      PurchaseOrderListPageModule instance, PurchaseOrderListPageModel model) {
    return Preconditions.checkNotNull(instance.providePurchaseOrderListPageModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
