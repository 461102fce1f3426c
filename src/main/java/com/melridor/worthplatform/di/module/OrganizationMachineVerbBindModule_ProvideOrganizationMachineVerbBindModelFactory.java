/*
 * Supplies the contract's Model whenever it is asked. Each get() takes a concrete model from the
 * injected provider, passes it through the module's provide method and rejects a null result.
 * create() is the static way to build the factory from a module and a provider.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.OrganizationMachineVerbBindContract;
import com.melridor.worthplatform.mvp.model.OrganizationMachineVerbBindModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the model that OrganizationMachineVerbBindModule provides.
 */
public final class OrganizationMachineVerbBindModule_ProvideOrganizationMachineVerbBindModelFactory implements Factory<OrganizationMachineVerbBindContract.Model> {
  private final OrganizationMachineVerbBindModule module;

  private final Provider<OrganizationMachineVerbBindModel> modelProvider;

  public OrganizationMachineVerbBindModule_ProvideOrganizationMachineVerbBindModelFactory(OrganizationMachineVerbBindModule module, Provider<OrganizationMachineVerbBindModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrganizationMachineVerbBindContract.Model get() {
    // The provider is asked again on every get(), so any reuse of the model depends on that
    // provider. checkNotNull throws a NullPointerException with this message if the module returns
    // null.
    return Preconditions.checkNotNull(module.provideOrganizationMachineVerbBindModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OrganizationMachineVerbBindModule_ProvideOrganizationMachineVerbBindModelFactory create(OrganizationMachineVerbBindModule module, Provider<OrganizationMachineVerbBindModel> modelProvider) {
    return new OrganizationMachineVerbBindModule_ProvideOrganizationMachineVerbBindModelFactory(module, modelProvider);
  }
}
