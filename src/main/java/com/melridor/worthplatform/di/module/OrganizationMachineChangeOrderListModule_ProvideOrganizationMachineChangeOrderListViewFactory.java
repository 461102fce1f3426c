/*
 * Returns the OrganizationMachineChangeOrderListContract.View that the module supplies. It calls
 * provideOrganizationMachineChangeOrderListView on every get() and keeps no instance, so any reuse
 * depends on how the module and its scope behave.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.OrganizationMachineChangeOrderListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the view that OrganizationMachineChangeOrderListModule provides.
 */
public final class OrganizationMachineChangeOrderListModule_ProvideOrganizationMachineChangeOrderListViewFactory implements Factory<OrganizationMachineChangeOrderListContract.View> {
  /**
   * Only collaborator; set once by the constructor or create.
   */
  private final OrganizationMachineChangeOrderListModule module;

  public OrganizationMachineChangeOrderListModule_ProvideOrganizationMachineChangeOrderListViewFactory(OrganizationMachineChangeOrderListModule module) {
    this.module = module;
  }

  /**
   * A null result from the module raises a NullPointerException carrying the message below. A
   * missing view therefore fails at injection instead of later where it is used.
   */
  @Override
  public OrganizationMachineChangeOrderListContract.View get() {
    return Preconditions.checkNotNull(module.provideOrganizationMachineChangeOrderListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creates a new factory on each call and does no checks.
   */
  public static OrganizationMachineChangeOrderListModule_ProvideOrganizationMachineChangeOrderListViewFactory create(OrganizationMachineChangeOrderListModule module) {
    return new OrganizationMachineChangeOrderListModule_ProvideOrganizationMachineChangeOrderListViewFactory(module);
  }
}
