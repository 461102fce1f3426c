/*
 * Supplies the WithdrawalConfirmContract.View binding as a Dagger Factory by returning the view
 * stored in WithdrawalConfirmModule. It needs no provider because the module method takes no
 * arguments.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.WithdrawalConfirmContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WithdrawalConfirmModule_ProvideWithdrawalConfirmViewFactory implements Factory<WithdrawalConfirmContract.View> {
  private final WithdrawalConfirmModule module;

  public WithdrawalConfirmModule_ProvideWithdrawalConfirmViewFactory(
      WithdrawalConfirmModule module) {
    this.module = module;
  }

  @Override
  public WithdrawalConfirmContract.View get() {
    // Yields WithdrawalConfirmModule's constructor argument. A null value throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideWithdrawalConfirmView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WithdrawalConfirmModule_ProvideWithdrawalConfirmViewFactory create(
      WithdrawalConfirmModule module) {
    return new WithdrawalConfirmModule_ProvideWithdrawalConfirmViewFactory(module);
  }

  public static WithdrawalConfirmContract.View proxyProvideWithdrawalConfirmView(
      WithdrawalConfirmModule instance) {
    return Preconditions.checkNotNull(instance.provideWithdrawalConfirmView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
