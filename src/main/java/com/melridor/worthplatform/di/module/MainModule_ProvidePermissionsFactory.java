/*
 * Calls MainModule.providePermissions on each get(). No instance is kept here, so every call
 * creates a new RxPermissions from the view's activity.
 */
package com.melridor.worthplatform.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for RxPermissions that MainModule provides.
 */
public final class MainModule_ProvidePermissionsFactory implements Factory<RxPermissions> {
  private final MainModule module;

  public MainModule_ProvidePermissionsFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public RxPermissions get() {
    // A null result is rejected with NullPointerException. A null view fails earlier inside the
    // module at getActivity().
    return Preconditions.checkNotNull(module.providePermissions(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MainModule_ProvidePermissionsFactory create(MainModule module) {
    return new MainModule_ProvidePermissionsFactory(module);
  }
}
