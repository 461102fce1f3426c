/*
 * Supplies OrganizationMachinePurchaseOrderPageContract.Model. It takes an
 * OrganizationMachinePurchaseOrderPageModel from modelProvider and hands it to the module's
 * provide method, which returns it unchanged. A null result is rejected. The factory keeps nothing
 * between calls, so every get() repeats both steps.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.OrganizationMachinePurchaseOrderPageContract;
import com.melridor.worthplatform.mvp.model.OrganizationMachinePurchaseOrderPageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the model that OrganizationMachinePurchaseOrderPageModule provides.
 */
public final class OrganizationMachinePurchaseOrderPageModule_ProvideOrganizationMachinePurchaseOrderPageModelFactory implements Factory<OrganizationMachinePurchaseOrderPageContract.Model> {
  /**
   * Module that narrows the concrete model to the contract type.
   */
  private final OrganizationMachinePurchaseOrderPageModule module;

  /**
   * Provider of the concrete model; queried once per get().
   */
  private final Provider<OrganizationMachinePurchaseOrderPageModel> modelProvider;

  public OrganizationMachinePurchaseOrderPageModule_ProvideOrganizationMachinePurchaseOrderPageModelFactory(OrganizationMachinePurchaseOrderPageModule module, Provider<OrganizationMachinePurchaseOrderPageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * The module echoes its argument, so a null from modelProvider is the only route to the
   * NullPointerException raised here with the message below.
   */
  @Override
  public OrganizationMachinePurchaseOrderPageContract.Model get() {
    return Preconditions.checkNotNull(module.provideOrganizationMachinePurchaseOrderPageModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static route to the constructor; it does no checks on its arguments.
   */
  public static OrganizationMachinePurchaseOrderPageModule_ProvideOrganizationMachinePurchaseOrderPageModelFactory create(OrganizationMachinePurchaseOrderPageModule module, Provider<OrganizationMachinePurchaseOrderPageModel> modelProvider) {
    return new OrganizationMachinePurchaseOrderPageModule_ProvideOrganizationMachinePurchaseOrderPageModelFactory(module, modelProvider);
  }
}
