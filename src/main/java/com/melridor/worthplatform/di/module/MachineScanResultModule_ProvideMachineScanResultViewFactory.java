/*
 * Returns the view held by MachineScanResultModule on every get(). The object is the one the
 * module received at construction, checked for null before it is returned.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.MachineScanResultContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the view that MachineScanResultModule provides.
 */
public final class MachineScanResultModule_ProvideMachineScanResultViewFactory implements Factory<MachineScanResultContract.View> {
  private final MachineScanResultModule module;

  public MachineScanResultModule_ProvideMachineScanResultViewFactory(MachineScanResultModule module) {
    this.module = module;
  }

  @Override
  public MachineScanResultContract.View get() {
    // A module constructed with a null view causes NullPointerException here, carrying the message
    // below.
    return Preconditions.checkNotNull(module.provideMachineScanResultView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Produces the same object the constructor would.
   */
  public static MachineScanResultModule_ProvideMachineScanResultViewFactory create(MachineScanResultModule module) {
    return new MachineScanResultModule_ProvideMachineScanResultViewFactory(module);
  }
}
