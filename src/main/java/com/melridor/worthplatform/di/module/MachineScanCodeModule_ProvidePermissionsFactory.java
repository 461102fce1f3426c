/*
 * Calls MachineScanCodeModule.providePermissions on every get(). No instance is kept, so each call
 * builds a fresh RxPermissions from the view's activity.
 */
package com.melridor.worthplatform.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for RxPermissions that MachineScanCodeModule provides.
 */
public final class MachineScanCodeModule_ProvidePermissionsFactory implements Factory<RxPermissions> {
  private final MachineScanCodeModule module;

  public MachineScanCodeModule_ProvidePermissionsFactory(MachineScanCodeModule module) {
    this.module = module;
  }

  @Override
  public RxPermissions get() {
    // A null result is rejected with NullPointerException. A null view already fails inside the
    // module at getActivity().
    return Preconditions.checkNotNull(module.providePermissions(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MachineScanCodeModule_ProvidePermissionsFactory create(MachineScanCodeModule module) {
    return new MachineScanCodeModule_ProvidePermissionsFactory(module);
  }
}
