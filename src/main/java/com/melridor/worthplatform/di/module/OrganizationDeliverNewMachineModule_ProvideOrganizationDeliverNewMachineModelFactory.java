/*
 * Supplies the deliver-new-machine Model as a factory-backed binding. Each get() obtains a
 * concrete OrganizationDeliverNewMachineModel from the Provider and hands it to the module, which
 * returns that same object typed as the contract Model. A null result fails with a
 * NullPointerException carrying a fixed message. The static create and proxy methods offer the
 * same step, either as a new factory or as one direct call.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.OrganizationDeliverNewMachineContract;
import com.melridor.worthplatform.mvp.model.OrganizationDeliverNewMachineModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrganizationDeliverNewMachineModule_ProvideOrganizationDeliverNewMachineModelFactory implements Factory<OrganizationDeliverNewMachineContract.Model> {
  private final OrganizationDeliverNewMachineModule module;

  /**
   * Queried on every get(), so each call sees whatever instance this Provider currently yields.
   */
  private final Provider<OrganizationDeliverNewMachineModel> modelProvider;

  public OrganizationDeliverNewMachineModule_ProvideOrganizationDeliverNewMachineModelFactory(
      OrganizationDeliverNewMachineModule module,
      Provider<OrganizationDeliverNewMachineModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrganizationDeliverNewMachineContract.Model get() {
    // Because the module returns its argument unchanged, a null here can only come from the
    // Provider.
    return Preconditions.checkNotNull(
        module.provideOrganizationDeliverNewMachineModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OrganizationDeliverNewMachineModule_ProvideOrganizationDeliverNewMachineModelFactory create(
      OrganizationDeliverNewMachineModule module,
      Provider<OrganizationDeliverNewMachineModel> modelProvider) {
    return new OrganizationDeliverNewMachineModule_ProvideOrganizationDeliverNewMachineModelFactory(module, modelProvider);
  }

  public static OrganizationDeliverNewMachineContract.Model proxyProvideOrganizationDeliverNewMachineModel(
      OrganizationDeliverNewMachineModule instance,
      OrganizationDeliverNewMachineModel model) {
    return Preconditions.checkNotNull(
        instance.provideOrganizationDeliverNewMachineModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
