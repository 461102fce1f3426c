/*
 * Supplies OrganizationMachineChangeOrderListContract.Model. A concrete
 * OrganizationMachineChangeOrderListModel from modelProvider is passed to the module's
 * provideOrganizationMachineChangeOrderListModel, and the result must not be null. The module and
 * provider are fixed at construction, and this factory keeps no result, so each get() performs
 * both calls afresh.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.OrganizationMachineChangeOrderListContract;
import com.melridor.worthplatform.mvp.model.OrganizationMachineChangeOrderListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the model that OrganizationMachineChangeOrderListModule provides.
 */
public final class OrganizationMachineChangeOrderListModule_ProvideOrganizationMachineChangeOrderListModelFactory implements Factory<OrganizationMachineChangeOrderListContract.Model> {
  /**
   * Module that turns the concrete model into the contract type; held for the factory's lifetime.
   */
  private final OrganizationMachineChangeOrderListModule module;

  /**
   * Provider of the concrete model; asked once per get().
   */
  private final Provider<OrganizationMachineChangeOrderListModel> modelProvider;

  public OrganizationMachineChangeOrderListModule_ProvideOrganizationMachineChangeOrderListModelFactory(OrganizationMachineChangeOrderListModule module, Provider<OrganizationMachineChangeOrderListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * modelProvider.get() runs before the module method. A null from the module becomes a
   * NullPointerException with the message below, so null never reaches the caller.
   */
  @Override
  public OrganizationMachineChangeOrderListContract.Model get() {
    return Preconditions.checkNotNull(module.provideOrganizationMachineChangeOrderListModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static route to the constructor; it performs no argument checks, so null arguments only fail
   * later inside get().
   */
  public static OrganizationMachineChangeOrderListModule_ProvideOrganizationMachineChangeOrderListModelFactory create(OrganizationMachineChangeOrderListModule module, Provider<OrganizationMachineChangeOrderListModel> modelProvider) {
    return new OrganizationMachineChangeOrderListModule_ProvideOrganizationMachineChangeOrderListModelFactory(module, modelProvider);
  }
}
