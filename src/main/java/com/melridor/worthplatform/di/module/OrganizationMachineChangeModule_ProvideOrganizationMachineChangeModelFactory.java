/*
 * Supplies the machine-change Model as a factory-backed binding. Each get() takes a concrete
 * OrganizationMachineChangeModel from the Provider and passes it through the module, which returns
 * that same object. A null result fails with a NullPointerException carrying a fixed message. The
 * static create builds the factory, and the static proxy runs the same provide-and-check step for
 * a caller holding a module and a model.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.OrganizationMachineChangeContract;
import com.melridor.worthplatform.mvp.model.OrganizationMachineChangeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrganizationMachineChangeModule_ProvideOrganizationMachineChangeModelFactory implements Factory<OrganizationMachineChangeContract.Model> {
  private final OrganizationMachineChangeModule module;

  /**
   * Called on every get(), so the Provider decides whether calls share one model.
   */
  private final Provider<OrganizationMachineChangeModel> modelProvider;

  public OrganizationMachineChangeModule_ProvideOrganizationMachineChangeModelFactory(
      OrganizationMachineChangeModule module,
      Provider<OrganizationMachineChangeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrganizationMachineChangeContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideOrganizationMachineChangeModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OrganizationMachineChangeModule_ProvideOrganizationMachineChangeModelFactory create(
      OrganizationMachineChangeModule module,
      Provider<OrganizationMachineChangeModel> modelProvider) {
    return new OrganizationMachineChangeModule_ProvideOrganizationMachineChangeModelFactory(module, modelProvider);
  }

  public static OrganizationMachineChangeContract.Model proxyProvideOrganizationMachineChangeModel(
      OrganizationMachineChangeModule instance,
      OrganizationMachineChangeModel model) {
    return Preconditions.checkNotNull(
        instance.provideOrganizationMachineChangeModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
