/*
 * Supplies RxPermissions by passing each get() on to PersonalInfoModule.provideRxPermissions and
 * rejecting a null return with a NullPointerException.
 */
package com.melridor.worthplatform.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for RxPermissions that PersonalInfoModule provides.
 */
public final class PersonalInfoModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  /**
   * This is the only state the factory holds. The constructor and create() just store it.
   */
  private final PersonalInfoModule module;

  public PersonalInfoModule_ProvideRxPermissionsFactory(PersonalInfoModule module) {
    this.module = module;
  }

  @Override
  public RxPermissions get() {
    return Preconditions.checkNotNull(module.provideRxPermissions(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PersonalInfoModule_ProvideRxPermissionsFactory create(PersonalInfoModule module) {
    return new PersonalInfoModule_ProvideRxPermissionsFactory(module);
  }
}
