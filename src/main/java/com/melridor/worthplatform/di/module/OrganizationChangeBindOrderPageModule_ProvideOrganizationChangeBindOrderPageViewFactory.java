/*
 * Exposes the OrganizationChangeBindOrderPageContract.View held by an
 * OrganizationChangeBindOrderPageModule. get and the static proxy both call
 * provideOrganizationChangeBindOrderPageView and pass the result through
 * Preconditions.checkNotNull, so a module constructed with a null view fails here with a
 * NullPointerException.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.OrganizationChangeBindOrderPageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrganizationChangeBindOrderPageModule_ProvideOrganizationChangeBindOrderPageViewFactory implements Factory<OrganizationChangeBindOrderPageContract.View> {
  private final OrganizationChangeBindOrderPageModule module;

  public OrganizationChangeBindOrderPageModule_ProvideOrganizationChangeBindOrderPageViewFactory(
      OrganizationChangeBindOrderPageModule module) {
    this.module = module;
  }

  @Override
  public OrganizationChangeBindOrderPageContract.View get() {
    return Preconditions.checkNotNull(module.provideOrganizationChangeBindOrderPageView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory on each call; nothing is cached.
   */
  public static OrganizationChangeBindOrderPageModule_ProvideOrganizationChangeBindOrderPageViewFactory create(
      OrganizationChangeBindOrderPageModule module) {
    return new OrganizationChangeBindOrderPageModule_ProvideOrganizationChangeBindOrderPageViewFactory(module);
  }

  /**
   * Static path that needs only a module; it gives the same result and the same null check as get
   * on a factory built around that module.
   */
  public static OrganizationChangeBindOrderPageContract.View proxyProvideOrganizationChangeBindOrderPageView(
      OrganizationChangeBindOrderPageModule instance) {
    return Preconditions.checkNotNull(instance.provideOrganizationChangeBindOrderPageView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
