/*
 * Supplies the change-machine order-list Model as a factory-backed binding. Each get() pulls a
 * concrete OrganizationChangeMachineOrderListModel from the injected Provider and passes it
 * through the module's provide method. A null result fails with a NullPointerException carrying a
 * fixed message. The static create wraps a module and provider in a new factory. The static proxy
 * method runs the same provide-and-check step for a caller that already holds a module and a
 * model.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.OrganizationChangeMachineOrderListContract;
import com.melridor.worthplatform.mvp.model.OrganizationChangeMachineOrderListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrganizationChangeMachineOrderListModule_ProvideOrganizationChangeMachineOrderListModelFactory implements Factory<OrganizationChangeMachineOrderListContract.Model> {
  private final OrganizationChangeMachineOrderListModule module;

  /**
   * Read on every get() call, so whether repeated calls share one model depends on what this
   * Provider returns each time.
   */
  private final Provider<OrganizationChangeMachineOrderListModel> modelProvider;

  public OrganizationChangeMachineOrderListModule_ProvideOrganizationChangeMachineOrderListModelFactory(
      OrganizationChangeMachineOrderListModule module,
      Provider<OrganizationChangeMachineOrderListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrganizationChangeMachineOrderListContract.Model get() {
    // The provider is called before the module, so a failure building the model surfaces here
    // before any null check runs.
    return Preconditions.checkNotNull(
        module.provideOrganizationChangeMachineOrderListModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OrganizationChangeMachineOrderListModule_ProvideOrganizationChangeMachineOrderListModelFactory create(
      OrganizationChangeMachineOrderListModule module,
      Provider<OrganizationChangeMachineOrderListModel> modelProvider) {
    return new OrganizationChangeMachineOrderListModule_ProvideOrganizationChangeMachineOrderListModelFactory(module, modelProvider);
  }

  public static OrganizationChangeMachineOrderListContract.Model proxyProvideOrganizationChangeMachineOrderListModel(
      OrganizationChangeMachineOrderListModule instance,
      OrganizationChangeMachineOrderListModel model) {
    return Preconditions.checkNotNull(
        instance.provideOrganizationChangeMachineOrderListModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
