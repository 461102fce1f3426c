/*
 * Returns the OrganizationMachinePurchaseOrderListContract.View stored in the module, calling
 * provideOrganizationMachinePurchaseOrderListView on every get(). That method returns the View
 * passed to the module's constructor, so repeated calls yield the same reference.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.OrganizationMachinePurchaseOrderListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the view that OrganizationMachinePurchaseOrderListModule provides.
 */
public final class OrganizationMachinePurchaseOrderListModule_ProvideOrganizationMachinePurchaseOrderListViewFactory implements Factory<OrganizationMachinePurchaseOrderListContract.View> {
  /**
   * Only collaborator; fixed by the constructor or create.
   */
  private final OrganizationMachinePurchaseOrderListModule module;

  public OrganizationMachinePurchaseOrderListModule_ProvideOrganizationMachinePurchaseOrderListViewFactory(OrganizationMachinePurchaseOrderListModule module) {
    this.module = module;
  }

  /**
   * A null View given to the module's constructor reaches this point and becomes a
   * NullPointerException with the message below, instead of flowing on as null.
   */
  @Override
  public OrganizationMachinePurchaseOrderListContract.View get() {
    return Preconditions.checkNotNull(module.provideOrganizationMachinePurchaseOrderListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creates a new factory on each call, with no checks.
   */
  public static OrganizationMachinePurchaseOrderListModule_ProvideOrganizationMachinePurchaseOrderListViewFactory create(OrganizationMachinePurchaseOrderListModule module) {
    return new OrganizationMachinePurchaseOrderListModule_ProvideOrganizationMachinePurchaseOrderListViewFactory(module);
  }
}
