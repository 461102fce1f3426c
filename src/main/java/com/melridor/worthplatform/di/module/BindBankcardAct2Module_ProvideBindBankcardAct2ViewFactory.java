package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.BindBankcardAct2Contract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the BindBankcardAct2Contract.View stored in a BindBankcardAct2Module, through a
 * Factory instance from create() or the static proxy that receives the module itself.
 */
public final class BindBankcardAct2Module_ProvideBindBankcardAct2ViewFactory implements Factory<BindBankcardAct2Contract.View> {
  private final BindBankcardAct2Module module;

  public BindBankcardAct2Module_ProvideBindBankcardAct2ViewFactory(BindBankcardAct2Module module) {
    this.module = module;
  }

  @Override
  public BindBankcardAct2Contract.View get() {
    // The module is asked on each call and nothing is cached here; a null view, which the module's
    // constructor does not reject, raises NullPointerException at this point.
    return Preconditions.checkNotNull(module.provideBindBankcardAct2View(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BindBankcardAct2Module_ProvideBindBankcardAct2ViewFactory create(
      BindBankcardAct2Module module) {
    return new BindBankcardAct2Module_ProvideBindBankcardAct2ViewFactory(module);
  }

  public static BindBankcardAct2Contract.View proxyProvideBindBankcardAct2View(
      BindBankcardAct2Module instance) {
    return Preconditions.checkNotNull(instance.provideBindBankcardAct2View(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
