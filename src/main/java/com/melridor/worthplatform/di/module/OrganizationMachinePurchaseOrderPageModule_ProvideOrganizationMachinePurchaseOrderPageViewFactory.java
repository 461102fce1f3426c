/*
 * Returns the OrganizationMachinePurchaseOrderPageContract.View stored in the module, calling
 * provideOrganizationMachinePurchaseOrderPageView on every get(). Because that method returns the
 * View passed to the module's constructor, repeated calls give the same reference.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.OrganizationMachinePurchaseOrderPageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the view that OrganizationMachinePurchaseOrderPageModule provides.
 */
public final class OrganizationMachinePurchaseOrderPageModule_ProvideOrganizationMachinePurchaseOrderPageViewFactory implements Factory<OrganizationMachinePurchaseOrderPageContract.View> {
  /**
   * Only collaborator; fixed by the constructor or create.
   */
  private final OrganizationMachinePurchaseOrderPageModule module;

  public OrganizationMachinePurchaseOrderPageModule_ProvideOrganizationMachinePurchaseOrderPageViewFactory(OrganizationMachinePurchaseOrderPageModule module) {
    this.module = module;
  }

  /**
   * A null View given to the module's constructor surfaces here as a NullPointerException with the
   * message below, rather than being passed on as null.
   */
  @Override
  public OrganizationMachinePurchaseOrderPageContract.View get() {
    return Preconditions.checkNotNull(module.provideOrganizationMachinePurchaseOrderPageView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creates a new factory per call; no checks on the module.
   */
  public static OrganizationMachinePurchaseOrderPageModule_ProvideOrganizationMachinePurchaseOrderPageViewFactory create(OrganizationMachinePurchaseOrderPageModule module) {
    return new OrganizationMachinePurchaseOrderPageModule_ProvideOrganizationMachinePurchaseOrderPageViewFactory(module);
  }
}
