/*
 * Supplies the WithdrawalsContract.View binding as a Dagger Factory by reading back the view that
 * WithdrawalsModule received in its constructor. create and the static proxy method offer the same
 * lookup.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.WithdrawalsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WithdrawalsModule_ProvideWithdrawalsViewFactory implements Factory<WithdrawalsContract.View> {
  private final WithdrawalsModule module;

  public WithdrawalsModule_ProvideWithdrawalsViewFactory(WithdrawalsModule module) {
    this.module = module;
  }

  @Override
  public WithdrawalsContract.View get() {
    // If the module holds a null view, checkNotNull throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideWithdrawalsView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WithdrawalsModule_ProvideWithdrawalsViewFactory create(WithdrawalsModule module) {
    return new WithdrawalsModule_ProvideWithdrawalsViewFactory(module);
  }

  public static WithdrawalsContract.View proxyProvideWithdrawalsView(WithdrawalsModule instance) {
    return Preconditions.checkNotNull(instance.provideWithdrawalsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
