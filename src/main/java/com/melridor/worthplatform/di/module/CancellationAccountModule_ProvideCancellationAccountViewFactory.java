/*
 * Returns the CancellationAccountContract.View kept in a CancellationAccountModule, through either
 * a Factory built by create() or the static proxy that receives the module itself.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.CancellationAccountContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CancellationAccountModule_ProvideCancellationAccountViewFactory implements Factory<CancellationAccountContract.View> {
  private final CancellationAccountModule module;

  public CancellationAccountModule_ProvideCancellationAccountViewFactory(
      CancellationAccountModule module) {
    this.module = module;
  }

  @Override
  public CancellationAccountContract.View get() {
    // The factory keeps no copy of the view and asks the module on each call; a null view, allowed
    // by the module's constructor, raises NullPointerException here.
    return Preconditions.checkNotNull(module.provideCancellationAccountView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CancellationAccountModule_ProvideCancellationAccountViewFactory create(
      CancellationAccountModule module) {
    return new CancellationAccountModule_ProvideCancellationAccountViewFactory(module);
  }

  public static CancellationAccountContract.View proxyProvideCancellationAccountView(
      CancellationAccountModule instance) {
    return Preconditions.checkNotNull(instance.provideCancellationAccountView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
