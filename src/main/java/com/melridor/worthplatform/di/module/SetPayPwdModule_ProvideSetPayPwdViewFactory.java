/*
 * Supplies the pay-password View to Dagger; get re-reads the view stored in the module on each
 * call and throws NullPointerException if the module was built with a null view.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.SetPayPwdContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SetPayPwdModule_ProvideSetPayPwdViewFactory implements Factory<SetPayPwdContract.View> {
  private final SetPayPwdModule module;

  public SetPayPwdModule_ProvideSetPayPwdViewFactory(SetPayPwdModule module) {
    this.module = module;
  }

  @Override
  public SetPayPwdContract.View get() {
    return Preconditions.checkNotNull(module.provideSetPayPwdView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SetPayPwdModule_ProvideSetPayPwdViewFactory create(SetPayPwdModule module) {
    return new SetPayPwdModule_ProvideSetPayPwdViewFactory(module);
  }

  /**
   * Static form of get for callers holding only a module instance, with the same null check.
   */
  public static SetPayPwdContract.View proxyProvideSetPayPwdView(SetPayPwdModule instance) {
    return Preconditions.checkNotNull(instance.provideSetPayPwdView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
