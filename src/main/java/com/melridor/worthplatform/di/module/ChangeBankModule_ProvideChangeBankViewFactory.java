/*
 * Offers the module's stored View as a provider. get() and the static proxy both go through the
 * module's view method and throw on null, while create() only wraps the module.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.ChangeBankContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeBankModule_ProvideChangeBankViewFactory implements Factory<ChangeBankContract.View> {
  private final ChangeBankModule module;

  public ChangeBankModule_ProvideChangeBankViewFactory(ChangeBankModule module) {
    this.module = module;
  }

  @Override
  public ChangeBankContract.View get() {
    // A null view given to the module's constructor surfaces here as NullPointerException, because
    // the binding is not nullable.
    return Preconditions.checkNotNull(module.provideChangeBankView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChangeBankModule_ProvideChangeBankViewFactory create(ChangeBankModule module) {
    return new ChangeBankModule_ProvideChangeBankViewFactory(module);
  }

  public static ChangeBankContract.View proxyProvideChangeBankView(ChangeBankModule instance) {
    return Preconditions.checkNotNull(instance.provideChangeBankView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
