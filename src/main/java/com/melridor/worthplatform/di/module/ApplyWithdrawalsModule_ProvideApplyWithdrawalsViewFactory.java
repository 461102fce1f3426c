/*
 * Hands out the ApplyWithdrawalsContract.View stored in an ApplyWithdrawalsModule, through either
 * a Factory instance built by create() or the static proxy that takes the module directly.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.ApplyWithdrawalsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplyWithdrawalsModule_ProvideApplyWithdrawalsViewFactory implements Factory<ApplyWithdrawalsContract.View> {
  private final ApplyWithdrawalsModule module;

  public ApplyWithdrawalsModule_ProvideApplyWithdrawalsViewFactory(ApplyWithdrawalsModule module) {
    this.module = module;
  }

  @Override
  public ApplyWithdrawalsContract.View get() {
    // Each call reads the module again and does no caching of its own; a null view, which the
    // module's constructor allows, fails here with NullPointerException.
    return Preconditions.checkNotNull(module.provideApplyWithdrawalsView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplyWithdrawalsModule_ProvideApplyWithdrawalsViewFactory create(
      ApplyWithdrawalsModule module) {
    return new ApplyWithdrawalsModule_ProvideApplyWithdrawalsViewFactory(module);
  }

  public static ApplyWithdrawalsContract.View proxyProvideApplyWithdrawalsView(
      ApplyWithdrawalsModule instance) {
    return Preconditions.checkNotNull(instance.provideApplyWithdrawalsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
