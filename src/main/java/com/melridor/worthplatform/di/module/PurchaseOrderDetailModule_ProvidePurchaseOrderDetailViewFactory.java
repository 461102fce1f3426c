/*
 * Gives the Dagger graph the PurchaseOrderDetailContract.View stored in a
 * PurchaseOrderDetailModule. get() calls the module's view provider each time. That provider
 * returns the constructor-given view, so a module built with null makes get() throw
 * NullPointerException.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.PurchaseOrderDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PurchaseOrderDetailModule_ProvidePurchaseOrderDetailViewFactory implements Factory<PurchaseOrderDetailContract.View> {
  private final PurchaseOrderDetailModule module;

  public PurchaseOrderDetailModule_ProvidePurchaseOrderDetailViewFactory(
      PurchaseOrderDetailModule module) {
    this.module = module;
  }

  @Override
  public PurchaseOrderDetailContract.View get() {
    return Preconditions.checkNotNull(module.providePurchaseOrderDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the module; the provider is not called until get().
   */
  public static PurchaseOrderDetailModule_ProvidePurchaseOrderDetailViewFactory create(
      PurchaseOrderDetailModule module) {
    return new PurchaseOrderDetailModule_ProvidePurchaseOrderDetailViewFactory(module);
  }

  /**
   * Static equivalent of get() for a module passed in.
   */
  public static PurchaseOrderDetailContract.View proxyProvidePurchaseOrderDetailView(
      PurchaseOrderDetailModule instance) {
    return Preconditions.checkNotNull(instance.providePurchaseOrderDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
