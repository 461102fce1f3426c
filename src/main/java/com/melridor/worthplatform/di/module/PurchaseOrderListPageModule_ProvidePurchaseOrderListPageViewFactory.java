/*
 * Supplies PurchaseOrderListPageContract.View by reading the view stored in a
 * PurchaseOrderListPageModule and refusing null.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.PurchaseOrderListPageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PurchaseOrderListPageModule_ProvidePurchaseOrderListPageViewFactory implements Factory<PurchaseOrderListPageContract.View> {
  // The module whose stored view get() returns. It is fixed at construction.
  private final PurchaseOrderListPageModule module;

  public PurchaseOrderListPageModule_ProvidePurchaseOrderListPageViewFactory(
      PurchaseOrderListPageModule module) {
    this.module = module;
  }

  @Override
  public PurchaseOrderListPageContract.View get() {
    // The module returns the view passed to its constructor. If the module was built with null,
    // every call here throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.providePurchaseOrderListPageView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PurchaseOrderListPageModule_ProvidePurchaseOrderListPageViewFactory create(
      PurchaseOrderListPageModule module) {
    return new PurchaseOrderListPageModule_ProvidePurchaseOrderListPageViewFactory(module);
  }

  // Does the same lookup and check as get(), for callers that hold the module themselves.
  public static PurchaseOrderListPageContract.View proxyProvidePurchaseOrderListPageView(
      PurchaseOrderListPageModule instance) {
    return Preconditions.checkNotNull(instance.providePurchaseOrderListPageView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
