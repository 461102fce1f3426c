/*
 * Supplies the in/out order-list Model as a factory-backed binding. Each get() takes a concrete
 * model from the Provider and passes it through the module, which returns that same object. A null
 * result fails with a NullPointerException carrying a fixed message. The static create builds the
 * factory, and the static proxy runs the provide-and-check step for a caller that already holds
 * both the module and a model.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.OrganizationInOutOrderListContract;
import com.melridor.worthplatform.mvp.model.OrganizationInOutOrderListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrganizationInOutOrderListModule_ProvideOrganizationInOutOrderListModelFactory implements Factory<OrganizationInOutOrderListContract.Model> {
  private final OrganizationInOutOrderListModule module;

  /**
   * Called once per get(), so sharing of the model across calls is decided by this Provider.
   */
  private final Provider<OrganizationInOutOrderListModel> modelProvider;

  public OrganizationInOutOrderListModule_ProvideOrganizationInOutOrderListModelFactory(
      OrganizationInOutOrderListModule module,
      Provider<OrganizationInOutOrderListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrganizationInOutOrderListContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideOrganizationInOutOrderListModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OrganizationInOutOrderListModule_ProvideOrganizationInOutOrderListModelFactory create(
      OrganizationInOutOrderListModule module,
      Provider<OrganizationInOutOrderListModel> modelProvider) {
    return new OrganizationInOutOrderListModule_ProvideOrganizationInOutOrderListModelFactory(module, modelProvider);
  }

  public static OrganizationInOutOrderListContract.Model proxyProvideOrganizationInOutOrderListModel(
      OrganizationInOutOrderListModule instance,
      OrganizationInOutOrderListModel model) {
    return Preconditions.checkNotNull(
        instance.provideOrganizationInOutOrderListModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
