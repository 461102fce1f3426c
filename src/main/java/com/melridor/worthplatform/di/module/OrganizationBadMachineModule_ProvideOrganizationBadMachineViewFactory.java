/*
 * Returns the OrganizationBadMachineContract.View stored in an OrganizationBadMachineModule, so
 * Dagger can inject it wherever that contract type is requested. Both get and the static proxy go
 * through provideOrganizationBadMachineView and reject a null view with a NullPointerException.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.OrganizationBadMachineContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrganizationBadMachineModule_ProvideOrganizationBadMachineViewFactory implements Factory<OrganizationBadMachineContract.View> {
  private final OrganizationBadMachineModule module;

  public OrganizationBadMachineModule_ProvideOrganizationBadMachineViewFactory(
      OrganizationBadMachineModule module) {
    this.module = module;
  }

  @Override
  public OrganizationBadMachineContract.View get() {
    return Preconditions.checkNotNull(module.provideOrganizationBadMachineView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds a new factory on every call; nothing is cached here.
   */
  public static OrganizationBadMachineModule_ProvideOrganizationBadMachineViewFactory create(
      OrganizationBadMachineModule module) {
    return new OrganizationBadMachineModule_ProvideOrganizationBadMachineViewFactory(module);
  }

  /**
   * Static path for callers that hold a module directly; it applies the same null check as get.
   */
  public static OrganizationBadMachineContract.View proxyProvideOrganizationBadMachineView(
      OrganizationBadMachineModule instance) {
    return Preconditions.checkNotNull(instance.provideOrganizationBadMachineView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
