/*
 * Wraps the module's Model binding as a Dagger Factory. get() pulls an
 * OrganizationNewMachineListModel from modelProvider, passes it through the module's provide
 * method and rejects a null result with the not-null check. create builds a factory from a module
 * and a provider, and the static proxy makes the same call with a module and model already in
 * hand.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.OrganizationNewMachineListContract;
import com.melridor.worthplatform.mvp.model.OrganizationNewMachineListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrganizationNewMachineListModule_ProvideOrganizationNewMachineListModelFactory implements Factory<OrganizationNewMachineListContract.Model> {
  private final OrganizationNewMachineListModule module;

  private final Provider<OrganizationNewMachineListModel> modelProvider;

  public OrganizationNewMachineListModule_ProvideOrganizationNewMachineListModelFactory(
      OrganizationNewMachineListModule module,
      Provider<OrganizationNewMachineListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Asks modelProvider on every call and keeps no result itself, so whether one instance is reused
   * depends on how modelProvider behaves.
   */
  @Override
  public OrganizationNewMachineListContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideOrganizationNewMachineListModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OrganizationNewMachineListModule_ProvideOrganizationNewMachineListModelFactory create(
      OrganizationNewMachineListModule module,
      Provider<OrganizationNewMachineListModel> modelProvider) {
    return new OrganizationNewMachineListModule_ProvideOrganizationNewMachineListModelFactory(module, modelProvider);
  }

  /**
   * Skips both the provider and the stored module; a null from the module method throws
   * NullPointerException with the given message.
   */
  public static OrganizationNewMachineListContract.Model proxyProvideOrganizationNewMachineListModel(
      OrganizationNewMachineListModule instance, OrganizationNewMachineListModel model) {
    return Preconditions.checkNotNull(
        instance.provideOrganizationNewMachineListModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
