/*
 * Dagger Factory for the RxPermissions helper of PurchaseOrderDetailModule. Each get() calls the
 * module's providePermissions, which builds a new RxPermissions from the view's activity. A null
 * result throws NullPointerException.
 */
package com.melridor.worthplatform.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PurchaseOrderDetailModule_ProvidePermissionsFactory implements Factory<RxPermissions> {
  private final PurchaseOrderDetailModule module;

  public PurchaseOrderDetailModule_ProvidePermissionsFactory(PurchaseOrderDetailModule module) {
    this.module = module;
  }

  @Override
  public RxPermissions get() {
    return Preconditions.checkNotNull(module.providePermissions(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PurchaseOrderDetailModule_ProvidePermissionsFactory create(
      PurchaseOrderDetailModule module) {
    return new PurchaseOrderDetailModule_ProvidePermissionsFactory(module);
  }

  /**
   * Static path doing the same call and null check on a module given directly.
   */
  public static RxPermissions proxyProvidePermissions(PurchaseOrderDetailModule instance) {
    return Preconditions.checkNotNull(instance.providePermissions(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
