/*
 * Returns the view held by MachinePurchaseModule on each get(). It is always the same object
 * passed to that module's constructor, checked for null first.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.MachinePurchaseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the view that MachinePurchaseModule provides.
 */
public final class MachinePurchaseModule_ProvideMachinePurchaseViewFactory implements Factory<MachinePurchaseContract.View> {
  private final MachinePurchaseModule module;

  public MachinePurchaseModule_ProvideMachinePurchaseViewFactory(MachinePurchaseModule module) {
    this.module = module;
  }

  @Override
  public MachinePurchaseContract.View get() {
    // With a null view in the module, this throws NullPointerException carrying the message below.
    return Preconditions.checkNotNull(module.provideMachinePurchaseView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as invoking the constructor.
   */
  public static MachinePurchaseModule_ProvideMachinePurchaseViewFactory create(MachinePurchaseModule module) {
    return new MachinePurchaseModule_ProvideMachinePurchaseViewFactory(module);
  }
}
