/*
 * Supplies OrganizationMachinePurchaseOrderListContract.Model. It pulls the concrete
 * OrganizationMachinePurchaseOrderListModel from modelProvider and passes it through the module's
 * provide method, which returns the same object. The result is checked for null. Nothing is cached
 * here, so each get() calls the provider and the module again.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.OrganizationMachinePurchaseOrderListContract;
import com.melridor.worthplatform.mvp.model.OrganizationMachinePurchaseOrderListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the model that OrganizationMachinePurchaseOrderListModule provides.
 */
public final class OrganizationMachinePurchaseOrderListModule_ProvideOrganizationMachinePurchaseOrderListModelFactory implements Factory<OrganizationMachinePurchaseOrderListContract.Model> {
  /**
   * Module that narrows the concrete model to the contract type.
   */
  private final OrganizationMachinePurchaseOrderListModule module;

  /**
   * Provider of the concrete model; asked once per get().
   */
  private final Provider<OrganizationMachinePurchaseOrderListModel> modelProvider;

  public OrganizationMachinePurchaseOrderListModule_ProvideOrganizationMachinePurchaseOrderListModelFactory(OrganizationMachinePurchaseOrderListModule module, Provider<OrganizationMachinePurchaseOrderListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Because the module returns its argument, a null can only come from modelProvider. checkNotNull
   * then throws a NullPointerException carrying the message below.
   */
  @Override
  public OrganizationMachinePurchaseOrderListContract.Model get() {
    return Preconditions.checkNotNull(module.provideOrganizationMachinePurchaseOrderListModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static route to the constructor; it performs no checks, so bad arguments fail only inside
   * get().
   */
  public static OrganizationMachinePurchaseOrderListModule_ProvideOrganizationMachinePurchaseOrderListModelFactory create(OrganizationMachinePurchaseOrderListModule module, Provider<OrganizationMachinePurchaseOrderListModel> modelProvider) {
    return new OrganizationMachinePurchaseOrderListModule_ProvideOrganizationMachinePurchaseOrderListModelFactory(module, modelProvider);
  }
}
