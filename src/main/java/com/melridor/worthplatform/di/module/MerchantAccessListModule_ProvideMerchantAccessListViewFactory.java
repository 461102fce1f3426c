/*
 * Wraps a MerchantAccessListModule as a Factory of its contract View; each get() asks the module
 * again and throws a NullPointerException with the given message if the module returns null.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.MerchantAccessListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MerchantAccessListModule_ProvideMerchantAccessListViewFactory implements Factory<MerchantAccessListContract.View> {
  private final MerchantAccessListModule module;

  public MerchantAccessListModule_ProvideMerchantAccessListViewFactory(MerchantAccessListModule module) {
    this.module = module;
  }

  @Override
  public MerchantAccessListContract.View get() {
    // Reads the View from the module on each call, and the module returns whatever it was
    // constructed with.
    return Preconditions.checkNotNull(module.provideMerchantAccessListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MerchantAccessListModule_ProvideMerchantAccessListViewFactory create(MerchantAccessListModule module) {
    return new MerchantAccessListModule_ProvideMerchantAccessListViewFactory(module);
  }

  /**
   * Applies the same null-checked lookup as get() to a module the caller provides.
   */
  public static MerchantAccessListContract.View proxyProvideMerchantAccessListView(MerchantAccessListModule instance) {
    return Preconditions.checkNotNull(instance.provideMerchantAccessListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
