/*
 * Supplies RxPermissions by calling the provideRxPermissions method of an
 * EnterpriseCertificationModule and rejecting a null result.
 */
package com.melridor.worthplatform.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for RxPermissions that EnterpriseCertificationModule provides.
 */
public final class EnterpriseCertificationModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final EnterpriseCertificationModule module;

  public EnterpriseCertificationModule_ProvideRxPermissionsFactory(EnterpriseCertificationModule module) {
    this.module = module;
  }

  @Override
  public RxPermissions get() {
    // Each get() calls the module again, so sharing one instance depends on how the component
    // scopes it. A null return throws NullPointerException.
    return Preconditions.checkNotNull(module.provideRxPermissions(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EnterpriseCertificationModule_ProvideRxPermissionsFactory create(EnterpriseCertificationModule module) {
    return new EnterpriseCertificationModule_ProvideRxPermissionsFactory(module);
  }
}
