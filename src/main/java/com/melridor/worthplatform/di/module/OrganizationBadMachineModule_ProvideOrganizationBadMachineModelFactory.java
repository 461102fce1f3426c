/*
 * Resolves OrganizationBadMachineContract.Model for Dagger. get takes an
 * OrganizationBadMachineModel from modelProvider and passes it to
 * provideOrganizationBadMachineModel, which returns it unchanged, then throws a
 * NullPointerException if the result is null. create wraps a module and a provider in a new
 * factory, and the static proxy makes the same null-checked call with a model the caller already
 * has.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.OrganizationBadMachineContract;
import com.melridor.worthplatform.mvp.model.OrganizationBadMachineModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrganizationBadMachineModule_ProvideOrganizationBadMachineModelFactory implements Factory<OrganizationBadMachineContract.Model> {
  /**
   * The module whose provide method does the binding; it is fixed at construction.
   */
  private final OrganizationBadMachineModule module;

  private final Provider<OrganizationBadMachineModel> modelProvider;

  public OrganizationBadMachineModule_ProvideOrganizationBadMachineModelFactory(
      OrganizationBadMachineModule module, Provider<OrganizationBadMachineModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrganizationBadMachineContract.Model get() {
    // The provider runs before the module, because the model must exist before the module can
    // return it as the contract type.
    return Preconditions.checkNotNull(module.provideOrganizationBadMachineModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OrganizationBadMachineModule_ProvideOrganizationBadMachineModelFactory create(
      OrganizationBadMachineModule module,
      Provider<OrganizationBadMachineModel> modelProvider) {
    return new OrganizationBadMachineModule_ProvideOrganizationBadMachineModelFactory(module, modelProvider);
  }

  public static OrganizationBadMachineContract.Model proxyProvideOrganizationBadMachineModel(
      OrganizationBadMachineModule instance, OrganizationBadMachineModel model) {
    return Preconditions.checkNotNull(instance.provideOrganizationBadMachineModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
