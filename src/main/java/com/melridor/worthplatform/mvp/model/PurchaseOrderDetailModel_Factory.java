/*
 * Creates PurchaseOrderDetailModel objects on demand for Dagger, holding the three providers whose
 * values become the model's constructor arguments.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseOrderDetailModel_Factory
    implements Factory<PurchaseOrderDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PurchaseOrderDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call asks every provider for a value and constructs a fresh model. The repository
   * manager, Gson and Application it receives are whatever those providers currently hand out.
   */
  @Override
  public PurchaseOrderDetailModel get() {
    return new PurchaseOrderDetailModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static entry point that simply wraps the given providers in a new factory.
   */
  public static PurchaseOrderDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PurchaseOrderDetailModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
