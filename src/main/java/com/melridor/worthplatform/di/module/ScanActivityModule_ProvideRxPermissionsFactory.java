/*
 * Provides RxPermissions from ScanActivityModule: each get() calls the module's
 * provideRxPermissions and throws a NullPointerException if it returns null. create() is a static
 * shortcut for the constructor.
 */
package com.melridor.worthplatform.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for RxPermissions that ScanActivityModule provides.
 */
public final class ScanActivityModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  /**
   * The factory adds no caching of its own, so every get() reaches the module.
   */
  private final ScanActivityModule module;

  public ScanActivityModule_ProvideRxPermissionsFactory(ScanActivityModule module) {
    this.module = module;
  }

  @Override
  public RxPermissions get() {
    return Preconditions.checkNotNull(module.provideRxPermissions(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ScanActivityModule_ProvideRxPermissionsFactory create(ScanActivityModule module) {
    return new ScanActivityModule_ProvideRxPermissionsFactory(module);
  }
}
