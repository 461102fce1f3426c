/*
 * Dagger Factory for PurchaseOrderListPageModel that stores the providers for the repository
 * manager, Gson and Application.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseOrderListPageModel_Factory
    implements Factory<PurchaseOrderListPageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PurchaseOrderListPageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Constructs a separate model on each call from one fresh get() per provider. The factory itself
   * caches nothing, so any sharing of arguments comes from the providers.
   */
  @Override
  public PurchaseOrderListPageModel get() {
    return new PurchaseOrderListPageModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static helper returning a new factory over the same three providers, in the same order as the
   * constructor.
   */
  public static PurchaseOrderListPageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PurchaseOrderListPageModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
