/*
 * Provides the OrganizationChangeBindOrderListContract.View from the module that was built around
 * that view. get reads it through provideOrganizationChangeBindOrderListView each time and throws
 * a NullPointerException if it is null. The static proxy does the same for a module passed as an
 * argument, and create returns a new factory that wraps a module.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.OrganizationChangeBindOrderListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrganizationChangeBindOrderListModule_ProvideOrganizationChangeBindOrderListViewFactory implements Factory<OrganizationChangeBindOrderListContract.View> {
  /**
   * Fixed at construction and read on every get.
   */
  private final OrganizationChangeBindOrderListModule module;

  public OrganizationChangeBindOrderListModule_ProvideOrganizationChangeBindOrderListViewFactory(
      OrganizationChangeBindOrderListModule module) {
    this.module = module;
  }

  @Override
  public OrganizationChangeBindOrderListContract.View get() {
    return Preconditions.checkNotNull(module.provideOrganizationChangeBindOrderListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OrganizationChangeBindOrderListModule_ProvideOrganizationChangeBindOrderListViewFactory create(
      OrganizationChangeBindOrderListModule module) {
    return new OrganizationChangeBindOrderListModule_ProvideOrganizationChangeBindOrderListViewFactory(module);
  }

  /**
   * Can be used without a factory instance, and gives the same null-checked result as get.
   */
  public static OrganizationChangeBindOrderListContract.View proxyProvideOrganizationChangeBindOrderListView(
      OrganizationChangeBindOrderListModule instance) {
    return Preconditions.checkNotNull(instance.provideOrganizationChangeBindOrderListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
