/*
 * Wraps the module's View binding as a Dagger Factory that returns the view the module was built
 * with. get() and the static proxy both call the module's provide method. Each throws
 * NullPointerException with the fixed message if that method returns null, which happens when the
 * module was given a null view.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.OrganizationNewMachineListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrganizationNewMachineListModule_ProvideOrganizationNewMachineListViewFactory implements Factory<OrganizationNewMachineListContract.View> {
  private final OrganizationNewMachineListModule module;

  public OrganizationNewMachineListModule_ProvideOrganizationNewMachineListViewFactory(
      OrganizationNewMachineListModule module) {
    this.module = module;
  }

  @Override
  public OrganizationNewMachineListContract.View get() {
    return Preconditions.checkNotNull(
        module.provideOrganizationNewMachineListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the module; nothing is read from it until get() is called.
   */
  public static OrganizationNewMachineListModule_ProvideOrganizationNewMachineListViewFactory create(
      OrganizationNewMachineListModule module) {
    return new OrganizationNewMachineListModule_ProvideOrganizationNewMachineListViewFactory(module);
  }

  public static OrganizationNewMachineListContract.View proxyProvideOrganizationNewMachineListView(
      OrganizationNewMachineListModule instance) {
    return Preconditions.checkNotNull(
        instance.provideOrganizationNewMachineListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
