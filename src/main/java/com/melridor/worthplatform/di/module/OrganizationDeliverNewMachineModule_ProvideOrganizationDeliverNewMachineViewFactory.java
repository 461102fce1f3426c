/*
 * Supplies the deliver-new-machine View by asking the module on each get() call. A null result is
 * rejected with a NullPointerException carrying a fixed message. The static create wraps a module
 * in a factory, and the static proxy repeats the lookup for a caller holding only the module.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.OrganizationDeliverNewMachineContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrganizationDeliverNewMachineModule_ProvideOrganizationDeliverNewMachineViewFactory implements Factory<OrganizationDeliverNewMachineContract.View> {
  private final OrganizationDeliverNewMachineModule module;

  public OrganizationDeliverNewMachineModule_ProvideOrganizationDeliverNewMachineViewFactory(
      OrganizationDeliverNewMachineModule module) {
    this.module = module;
  }

  @Override
  public OrganizationDeliverNewMachineContract.View get() {
    // The module returns the View it received in its constructor, so a module built with null
    // fails here on the first call.
    return Preconditions.checkNotNull(
        module.provideOrganizationDeliverNewMachineView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OrganizationDeliverNewMachineModule_ProvideOrganizationDeliverNewMachineViewFactory create(
      OrganizationDeliverNewMachineModule module) {
    return new OrganizationDeliverNewMachineModule_ProvideOrganizationDeliverNewMachineViewFactory(module);
  }

  public static OrganizationDeliverNewMachineContract.View proxyProvideOrganizationDeliverNewMachineView(
      OrganizationDeliverNewMachineModule instance) {
    return Preconditions.checkNotNull(
        instance.provideOrganizationDeliverNewMachineView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
