/*
 * Hands out the RxPermissions object that a ChangeMachineDetailModule builds. Its
 * providePermissions method is called on each request, and a NullPointerException is thrown if it
 * returns null.
 */
package com.melridor.worthplatform.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeMachineDetailModule_ProvidePermissionsFactory implements Factory<RxPermissions> {
  private final ChangeMachineDetailModule module;

  public ChangeMachineDetailModule_ProvidePermissionsFactory(ChangeMachineDetailModule module) {
    this.module = module;
  }

  @Override
  public RxPermissions get() {
    // Nothing is stored here, so repeated get() calls return whatever the module returns each
    // time.
    return Preconditions.checkNotNull(
        module.providePermissions(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChangeMachineDetailModule_ProvidePermissionsFactory create(
      ChangeMachineDetailModule module) {
    return new ChangeMachineDetailModule_ProvidePermissionsFactory(module);
  }

  /**
   * Same check as get(), but applied to a module passed in rather than the stored one.
   */
  public static RxPermissions proxyProvidePermissions(ChangeMachineDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.providePermissions(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
