/*
 * Supplies the ChangeMobileContract.View kept by a ChangeMobileModule, calling its view method on
 * each request and rejecting a null result with a NullPointerException.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.ChangeMobileContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeMobileModule_ProvideChangeMobileViewFactory implements Factory<ChangeMobileContract.View> {
  private final ChangeMobileModule module;

  public ChangeMobileModule_ProvideChangeMobileViewFactory(ChangeMobileModule module) {
    this.module = module;
  }

  @Override
  public ChangeMobileContract.View get() {
    // Delegates on every call and keeps no copy of the view.
    return Preconditions.checkNotNull(
        module.provideChangeMobileView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChangeMobileModule_ProvideChangeMobileViewFactory create(ChangeMobileModule module) {
    return new ChangeMobileModule_ProvideChangeMobileViewFactory(module);
  }

  /**
   * Equivalent to get() but on an explicitly passed module instance.
   */
  public static ChangeMobileContract.View proxyProvideChangeMobileView(ChangeMobileModule instance) {
    return Preconditions.checkNotNull(
        instance.provideChangeMobileView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
