/*
 * Resolves OrganizationChangeBindOrderPageContract.Model in three steps. get first obtains an
 * OrganizationChangeBindOrderPageModel from modelProvider, then lets the module return it as the
 * contract type, and finally passes it to Preconditions.checkNotNull, which throws a
 * NullPointerException with the fixed message on null. The factory holds no state beyond the
 * module and provider given at construction, so every get repeats these steps.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.OrganizationChangeBindOrderPageContract;
import com.melridor.worthplatform.mvp.model.OrganizationChangeBindOrderPageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrganizationChangeBindOrderPageModule_ProvideOrganizationChangeBindOrderPageModelFactory implements Factory<OrganizationChangeBindOrderPageContract.Model> {
  private final OrganizationChangeBindOrderPageModule module;

  /**
   * Whether repeated get calls yield the same model depends on this provider, since the factory
   * does not cache.
   */
  private final Provider<OrganizationChangeBindOrderPageModel> modelProvider;

  public OrganizationChangeBindOrderPageModule_ProvideOrganizationChangeBindOrderPageModelFactory(
      OrganizationChangeBindOrderPageModule module,
      Provider<OrganizationChangeBindOrderPageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrganizationChangeBindOrderPageContract.Model get() {
    return Preconditions.checkNotNull(module.provideOrganizationChangeBindOrderPageModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OrganizationChangeBindOrderPageModule_ProvideOrganizationChangeBindOrderPageModelFactory create(
      OrganizationChangeBindOrderPageModule module,
      Provider<OrganizationChangeBindOrderPageModel> modelProvider) {
    return new OrganizationChangeBindOrderPageModule_ProvideOrganizationChangeBindOrderPageModelFactory(module, modelProvider);
  }

  /**
   * Checked variant that takes a ready model instead of asking a provider.
   */
  public static OrganizationChangeBindOrderPageContract.Model proxyProvideOrganizationChangeBindOrderPageModel(
      OrganizationChangeBindOrderPageModule instance,
      OrganizationChangeBindOrderPageModel model) {
    return Preconditions.checkNotNull(instance.provideOrganizationChangeBindOrderPageModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
