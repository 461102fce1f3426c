/*
 * Supplies RxPermissions by calling the module's providePermissions on each get(). That call
 * builds a new helper from the module View's activity, and a null result is rejected with a
 * fixed-message NullPointerException. The static create and the proxy offer the same step, either
 * as a factory or as a direct call.
 */
package com.melridor.worthplatform.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrganizationDeliverNewMachineModule_ProvidePermissionsFactory implements Factory<RxPermissions> {
  private final OrganizationDeliverNewMachineModule module;

  public OrganizationDeliverNewMachineModule_ProvidePermissionsFactory(
      OrganizationDeliverNewMachineModule module) {
    this.module = module;
  }

  @Override
  public RxPermissions get() {
    return Preconditions.checkNotNull(
        module.providePermissions(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OrganizationDeliverNewMachineModule_ProvidePermissionsFactory create(
      OrganizationDeliverNewMachineModule module) {
    return new OrganizationDeliverNewMachineModule_ProvidePermissionsFactory(module);
  }

  public static RxPermissions proxyProvidePermissions(OrganizationDeliverNewMachineModule instance) {
    return Preconditions.checkNotNull(
        instance.providePermissions(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
