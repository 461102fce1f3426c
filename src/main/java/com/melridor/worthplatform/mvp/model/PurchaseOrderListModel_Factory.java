/*
 * Produces PurchaseOrderListModel instances for Dagger from three providers, one for each
 * constructor parameter.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseOrderListModel_Factory implements Factory<PurchaseOrderListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PurchaseOrderListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Draws one value from each provider per call, repository manager first, then Gson, then
   * Application, and hands them straight to the constructor. A new model results each time.
   */
  @Override
  public PurchaseOrderListModel get() {
    return new PurchaseOrderListModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Equivalent to the public constructor, offered as a static creation method with identical
   * parameters.
   */
  public static PurchaseOrderListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PurchaseOrderListModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
