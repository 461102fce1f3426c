/*
 * Supplies the contract's View by calling the module's provide method on every get(). That method
 * returns the View the module was built with, so every call yields the same instance.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.OrganizationMachineVerbBindContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the view that OrganizationMachineVerbBindModule provides.
 */
public final class OrganizationMachineVerbBindModule_ProvideOrganizationMachineVerbBindViewFactory implements Factory<OrganizationMachineVerbBindContract.View> {
  private final OrganizationMachineVerbBindModule module;

  public OrganizationMachineVerbBindModule_ProvideOrganizationMachineVerbBindViewFactory(OrganizationMachineVerbBindModule module) {
    this.module = module;
  }

  @Override
  public OrganizationMachineVerbBindContract.View get() {
    // If the module was built with a null View, this throws a NullPointerException with the given
    // message when the View is injected.
    return Preconditions.checkNotNull(module.provideOrganizationMachineVerbBindView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OrganizationMachineVerbBindModule_ProvideOrganizationMachineVerbBindViewFactory create(OrganizationMachineVerbBindModule module) {
    return new OrganizationMachineVerbBindModule_ProvideOrganizationMachineVerbBindViewFactory(module);
  }
}
