/*
 * Returns the View held by OrganizationMachineNoActiveModule, calling
 * provideOrganizationMachineNoActiveView on every get(). That method returns the View passed to
 * the module's constructor, so every call yields the same reference.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.OrganizationMachineNoActiveContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the view that OrganizationMachineNoActiveModule provides.
 */
public final class OrganizationMachineNoActiveModule_ProvideOrganizationMachineNoActiveViewFactory implements Factory<OrganizationMachineNoActiveContract.View> {
  private final OrganizationMachineNoActiveModule module;

  public OrganizationMachineNoActiveModule_ProvideOrganizationMachineNoActiveViewFactory(OrganizationMachineNoActiveModule module) {
    this.module = module;
  }

  /**
   * If the module was built with a null View, this line throws a NullPointerException with the
   * message below rather than returning null.
   */
  @Override
  public OrganizationMachineNoActiveContract.View get() {
    return Preconditions.checkNotNull(module.provideOrganizationMachineNoActiveView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creates a new factory per call; no checks on the module.
   */
  public static OrganizationMachineNoActiveModule_ProvideOrganizationMachineNoActiveViewFactory create(OrganizationMachineNoActiveModule module) {
    return new OrganizationMachineNoActiveModule_ProvideOrganizationMachineNoActiveViewFactory(module);
  }
}
