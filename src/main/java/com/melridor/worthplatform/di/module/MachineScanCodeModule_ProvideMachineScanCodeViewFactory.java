/*
 * Returns the view stored in MachineScanCodeModule on each get(). It is the same object given to
 * the module's constructor, null-checked on the way out.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.MachineScanCodeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the view that MachineScanCodeModule provides.
 */
public final class MachineScanCodeModule_ProvideMachineScanCodeViewFactory implements Factory<MachineScanCodeContract.View> {
  private final MachineScanCodeModule module;

  public MachineScanCodeModule_ProvideMachineScanCodeViewFactory(MachineScanCodeModule module) {
    this.module = module;
  }

  @Override
  public MachineScanCodeContract.View get() {
    // A null view in the module leads to NullPointerException here instead of a null result.
    return Preconditions.checkNotNull(module.provideMachineScanCodeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Identical in effect to the constructor.
   */
  public static MachineScanCodeModule_ProvideMachineScanCodeViewFactory create(MachineScanCodeModule module) {
    return new MachineScanCodeModule_ProvideMachineScanCodeViewFactory(module);
  }
}
