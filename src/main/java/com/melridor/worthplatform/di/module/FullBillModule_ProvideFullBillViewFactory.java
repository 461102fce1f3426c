/*
 * Wraps FullBillModule's view provider method as a Provider whose get returns the module's stored
 * view after a null check. The static create method and the proxy method give the same result.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.FullBillContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FullBillModule_ProvideFullBillViewFactory
  implements Factory<FullBillContract.View> {
  private final FullBillModule module;

  public FullBillModule_ProvideFullBillViewFactory(FullBillModule module) {
    this.module = module;
  }

  @Override
  public FullBillContract.View get() {
    // Throws NullPointerException with this message if the module was built with a null view.
    return Preconditions.checkNotNull(
        module.provideFullBillView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FullBillModule_ProvideFullBillViewFactory create(FullBillModule module) {
    return new FullBillModule_ProvideFullBillViewFactory(module);
  }

  /**
   * Same result and null check as get, for a module passed in by the caller.
   */
  public static FullBillContract.View proxyProvideFullBillView(FullBillModule instance) {
    return Preconditions.checkNotNull(
        instance.provideFullBillView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
