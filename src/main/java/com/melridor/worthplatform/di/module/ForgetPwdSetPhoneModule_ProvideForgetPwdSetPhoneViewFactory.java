/*
 * Factory that returns the ForgetPwdSetPhoneContract.View held by a ForgetPwdSetPhoneModule, via
 * get() or the static proxy, after a null check. It holds only the module, since the view was
 * fixed when the module was constructed.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.ForgetPwdSetPhoneContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgetPwdSetPhoneModule_ProvideForgetPwdSetPhoneViewFactory implements Factory<ForgetPwdSetPhoneContract.View> {
  private final ForgetPwdSetPhoneModule module;

  public ForgetPwdSetPhoneModule_ProvideForgetPwdSetPhoneViewFactory(
      ForgetPwdSetPhoneModule module) {
    this.module = module;
  }

  @Override
  public ForgetPwdSetPhoneContract.View get() {
    // A module built with a null view fails here with a NullPointerException, not when it was
    // constructed.
    return Preconditions.checkNotNull(module.provideForgetPwdSetPhoneView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ForgetPwdSetPhoneModule_ProvideForgetPwdSetPhoneViewFactory create(
      ForgetPwdSetPhoneModule module) {
    return new ForgetPwdSetPhoneModule_ProvideForgetPwdSetPhoneViewFactory(module);
  }

  public static ForgetPwdSetPhoneContract.View proxyProvideForgetPwdSetPhoneView(
      ForgetPwdSetPhoneModule instance) {
    return Preconditions.checkNotNull(instance.provideForgetPwdSetPhoneView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
