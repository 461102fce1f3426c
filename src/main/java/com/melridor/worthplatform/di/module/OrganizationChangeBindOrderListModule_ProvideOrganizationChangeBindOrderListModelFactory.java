/*
 * Supplies OrganizationChangeBindOrderListContract.Model to Dagger. It takes an
 * OrganizationChangeBindOrderListModel from modelProvider and passes it through the module's
 * provide method, which returns it as the contract type. A null from that method makes
 * Preconditions.checkNotNull throw a NullPointerException with the fixed message. create and the
 * proxy give a factory or a single checked value.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.OrganizationChangeBindOrderListContract;
import com.melridor.worthplatform.mvp.model.OrganizationChangeBindOrderListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrganizationChangeBindOrderListModule_ProvideOrganizationChangeBindOrderListModelFactory implements Factory<OrganizationChangeBindOrderListContract.Model> {
  private final OrganizationChangeBindOrderListModule module;

  /**
   * Asked for a model on each get; any sharing of instances comes from this provider, not from the
   * factory.
   */
  private final Provider<OrganizationChangeBindOrderListModel> modelProvider;

  public OrganizationChangeBindOrderListModule_ProvideOrganizationChangeBindOrderListModelFactory(
      OrganizationChangeBindOrderListModule module,
      Provider<OrganizationChangeBindOrderListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrganizationChangeBindOrderListContract.Model get() {
    return Preconditions.checkNotNull(module.provideOrganizationChangeBindOrderListModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OrganizationChangeBindOrderListModule_ProvideOrganizationChangeBindOrderListModelFactory create(
      OrganizationChangeBindOrderListModule module,
      Provider<OrganizationChangeBindOrderListModel> modelProvider) {
    return new OrganizationChangeBindOrderListModule_ProvideOrganizationChangeBindOrderListModelFactory(module, modelProvider);
  }

  /**
   * Same check as get, but the caller supplies the model, so no provider is consulted.
   */
  public static OrganizationChangeBindOrderListContract.Model proxyProvideOrganizationChangeBindOrderListModel(
      OrganizationChangeBindOrderListModule instance, OrganizationChangeBindOrderListModel model) {
    return Preconditions.checkNotNull(instance.provideOrganizationChangeBindOrderListModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
