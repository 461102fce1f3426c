package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.OrganizationMachineChangeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the machine-change View by asking the module on each get() call, and rejects a null
 * result with a fixed-message NullPointerException. The static create builds the factory, and the
 * static proxy repeats the lookup for a caller holding only a module.
 */
public final class OrganizationMachineChangeModule_ProvideOrganizationMachineChangeViewFactory implements Factory<OrganizationMachineChangeContract.View> {
  private final OrganizationMachineChangeModule module;

  public OrganizationMachineChangeModule_ProvideOrganizationMachineChangeViewFactory(
      OrganizationMachineChangeModule module) {
    this.module = module;
  }

  @Override
  public OrganizationMachineChangeContract.View get() {
    // The module returns its constructor's View, so a module built with null fails here.
    return Preconditions.checkNotNull(
        module.provideOrganizationMachineChangeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OrganizationMachineChangeModule_ProvideOrganizationMachineChangeViewFactory create(
      OrganizationMachineChangeModule module) {
    return new OrganizationMachineChangeModule_ProvideOrganizationMachineChangeViewFactory(module);
  }

  public static OrganizationMachineChangeContract.View proxyProvideOrganizationMachineChangeView(
      OrganizationMachineChangeModule instance) {
    return Preconditions.checkNotNull(
        instance.provideOrganizationMachineChangeView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
