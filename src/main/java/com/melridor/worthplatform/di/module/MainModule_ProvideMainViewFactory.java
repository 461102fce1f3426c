/*
 * Returns the view held by MainModule on every get(). It is the same object passed to the module's
 * constructor, null-checked on the way out.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.MainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the view that MainModule provides.
 */
public final class MainModule_ProvideMainViewFactory implements Factory<MainContract.View> {
  private final MainModule module;

  public MainModule_ProvideMainViewFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public MainContract.View get() {
    // A null view in the module makes this throw NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.provideMainView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MainModule_ProvideMainViewFactory create(MainModule module) {
    return new MainModule_ProvideMainViewFactory(module);
  }
}
