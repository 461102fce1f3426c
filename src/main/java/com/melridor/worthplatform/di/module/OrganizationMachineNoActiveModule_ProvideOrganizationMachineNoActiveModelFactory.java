/*
 * Supplies OrganizationMachineNoActiveContract.Model. It pulls an OrganizationMachineNoActiveModel
 * from modelProvider and routes it through
 * OrganizationMachineNoActiveModule.provideOrganizationMachineNoActiveModel, which returns it
 * unchanged. A null result is rejected, and the factory stores nothing between calls.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.OrganizationMachineNoActiveContract;
import com.melridor.worthplatform.mvp.model.OrganizationMachineNoActiveModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the model that OrganizationMachineNoActiveModule provides.
 */
public final class OrganizationMachineNoActiveModule_ProvideOrganizationMachineNoActiveModelFactory implements Factory<OrganizationMachineNoActiveContract.Model> {
  private final OrganizationMachineNoActiveModule module;

  /**
   * Concrete model source; its get() runs once inside each get() here.
   */
  private final Provider<OrganizationMachineNoActiveModel> modelProvider;

  public OrganizationMachineNoActiveModule_ProvideOrganizationMachineNoActiveModelFactory(OrganizationMachineNoActiveModule module, Provider<OrganizationMachineNoActiveModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * The module echoes its argument, so a null from modelProvider is the only way to hit the
   * NullPointerException below.
   */
  @Override
  public OrganizationMachineNoActiveContract.Model get() {
    return Preconditions.checkNotNull(module.provideOrganizationMachineNoActiveModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static route to the constructor, with no checks on its arguments.
   */
  public static OrganizationMachineNoActiveModule_ProvideOrganizationMachineNoActiveModelFactory create(OrganizationMachineNoActiveModule module, Provider<OrganizationMachineNoActiveModel> modelProvider) {
    return new OrganizationMachineNoActiveModule_ProvideOrganizationMachineNoActiveModelFactory(module, modelProvider);
  }
}
