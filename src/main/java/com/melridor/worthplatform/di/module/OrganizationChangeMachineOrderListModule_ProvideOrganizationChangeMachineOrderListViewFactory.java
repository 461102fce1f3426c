/*
 * Supplies the change-machine order-list View through a factory that asks the module for it on
 * each get() call. Preconditions.checkNotNull turns a null View into a NullPointerException with a
 * fixed message. The static create wraps a module in a new factory. The static proxy method
 * performs the same lookup and check for a caller holding only the module.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.OrganizationChangeMachineOrderListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrganizationChangeMachineOrderListModule_ProvideOrganizationChangeMachineOrderListViewFactory implements Factory<OrganizationChangeMachineOrderListContract.View> {
  /**
   * Only the module is stored, so get() keeps no View of its own and consults the module every
   * time.
   */
  private final OrganizationChangeMachineOrderListModule module;

  public OrganizationChangeMachineOrderListModule_ProvideOrganizationChangeMachineOrderListViewFactory(
      OrganizationChangeMachineOrderListModule module) {
    this.module = module;
  }

  @Override
  public OrganizationChangeMachineOrderListContract.View get() {
    return Preconditions.checkNotNull(
        module.provideOrganizationChangeMachineOrderListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OrganizationChangeMachineOrderListModule_ProvideOrganizationChangeMachineOrderListViewFactory create(
      OrganizationChangeMachineOrderListModule module) {
    return new OrganizationChangeMachineOrderListModule_ProvideOrganizationChangeMachineOrderListViewFactory(module);
  }

  public static OrganizationChangeMachineOrderListContract.View proxyProvideOrganizationChangeMachineOrderListView(
      OrganizationChangeMachineOrderListModule instance) {
    return Preconditions.checkNotNull(
        instance.provideOrganizationChangeMachineOrderListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
