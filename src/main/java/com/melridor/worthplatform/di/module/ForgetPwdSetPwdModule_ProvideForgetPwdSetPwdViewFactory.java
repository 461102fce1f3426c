/*
 * Exposes ForgetPwdSetPwdModule's view provider method as a Provider. Each get returns the view
 * the module was constructed with, after a null check, so it needs no other dependency. The static
 * create method builds the factory, and the proxy method runs the same check on a given module.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.ForgetPwdSetPwdContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgetPwdSetPwdModule_ProvideForgetPwdSetPwdViewFactory
  implements Factory<ForgetPwdSetPwdContract.View> {
  private final ForgetPwdSetPwdModule module;

  public ForgetPwdSetPwdModule_ProvideForgetPwdSetPwdViewFactory(ForgetPwdSetPwdModule module) {
    this.module = module;
  }

  @Override
  public ForgetPwdSetPwdContract.View get() {
    // A module constructed with a null view makes this throw NullPointerException on every call,
    // not just the first.
    return Preconditions.checkNotNull(
        module.provideForgetPwdSetPwdView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ForgetPwdSetPwdModule_ProvideForgetPwdSetPwdViewFactory create(
      ForgetPwdSetPwdModule module) {
    return new ForgetPwdSetPwdModule_ProvideForgetPwdSetPwdViewFactory(module);
  }

  /**
   * Gives the same result as get, but for any module instance passed in rather than the held one.
   */
  public static ForgetPwdSetPwdContract.View proxyProvideForgetPwdSetPwdView(
      ForgetPwdSetPwdModule instance) {
    return Preconditions.checkNotNull(
        instance.provideForgetPwdSetPwdView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
