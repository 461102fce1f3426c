/*
 * Dagger Factory that returns the IdentifyBankContract.View stored in an IdentifyBankModule,
 * calling provideIdentifyBankActivityView on each get; create and the static proxy give the same
 * null-checked result without a direct constructor call, the proxy taking the module as an
 * argument.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.IdentifyBankContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IdentifyBankModule_ProvideIdentifyBankActivityViewFactory
    implements Factory<IdentifyBankContract.View> {
  private final IdentifyBankModule module;

  public IdentifyBankModule_ProvideIdentifyBankActivityViewFactory(IdentifyBankModule module) {
    this.module = module;
  }

  @Override
  public IdentifyBankContract.View get() {
    // A null view, for example from a module built with a null argument, makes checkNotNull throw
    // a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideIdentifyBankActivityView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static IdentifyBankModule_ProvideIdentifyBankActivityViewFactory create(
      IdentifyBankModule module) {
    return new IdentifyBankModule_ProvideIdentifyBankActivityViewFactory(module);
  }

  public static IdentifyBankContract.View proxyProvideIdentifyBankActivityView(
      IdentifyBankModule instance) {
    return Preconditions.checkNotNull(
        instance.provideIdentifyBankActivityView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
