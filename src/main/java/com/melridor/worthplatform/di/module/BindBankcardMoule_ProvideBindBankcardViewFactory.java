/*
 * Returns the BindBankcardContact.View held by a BindBankcardMoule, through a Factory instance
 * made by create() or the static proxy given the module directly.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.BindBankcardContact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindBankcardMoule_ProvideBindBankcardViewFactory implements Factory<BindBankcardContact.View> {
  private final BindBankcardMoule module;

  public BindBankcardMoule_ProvideBindBankcardViewFactory(BindBankcardMoule module) {
    this.module = module;
  }

  @Override
  public BindBankcardContact.View get() {
    // The module's stored view is read on every call; a null one fails here with
    // NullPointerException rather than later in the code that uses it.
    return Preconditions.checkNotNull(module.provideBindBankcardView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BindBankcardMoule_ProvideBindBankcardViewFactory create(BindBankcardMoule module) {
    return new BindBankcardMoule_ProvideBindBankcardViewFactory(module);
  }

  public static BindBankcardContact.View proxyProvideBindBankcardView(BindBankcardMoule instance) {
    return Preconditions.checkNotNull(instance.provideBindBankcardView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
