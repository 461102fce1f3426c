/*
 * Supplies the PurchaseOrderListContract.View by asking the held PurchaseOrderListModule for it on
 * each get() call and rejecting a null answer.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.PurchaseOrderListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PurchaseOrderListModule_ProvidePurchaseOrderListViewFactory implements Factory<PurchaseOrderListContract.View> {
  private final PurchaseOrderListModule module;

  public PurchaseOrderListModule_ProvidePurchaseOrderListViewFactory(
      PurchaseOrderListModule module) {
    this.module = module;
  }

  @Override
  public PurchaseOrderListContract.View get() {
    // Nothing is cached here, so each call goes back to the module. A null result becomes a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.providePurchaseOrderListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PurchaseOrderListModule_ProvidePurchaseOrderListViewFactory create(PurchaseOrderListModule module) {
    return new PurchaseOrderListModule_ProvidePurchaseOrderListViewFactory(module);
  }

  // Static entry point for callers that hold the module directly. It applies the same null check
  // as get().
  public static PurchaseOrderListContract.View proxyProvidePurchaseOrderListView(
      PurchaseOrderListModule instance) {
    return Preconditions.checkNotNull(instance.providePurchaseOrderListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
