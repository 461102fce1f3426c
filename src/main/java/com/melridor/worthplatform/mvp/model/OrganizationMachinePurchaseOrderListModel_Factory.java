/*
 * Builds OrganizationMachinePurchaseOrderListModel instances for dependency injection from three
 * stored providers. create() only wraps the providers and resolves nothing. Each get() asks every
 * provider once and passes the results to the model constructor in repository manager, Gson,
 * Application order, so the constructor's parameter order must match.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrganizationMachinePurchaseOrderListModel_Factory implements Factory<OrganizationMachinePurchaseOrderListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public OrganizationMachinePurchaseOrderListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OrganizationMachinePurchaseOrderListModel get() {
    // Each call constructs a new model from a fresh lookup on each provider rather than reusing an
    // earlier instance.
    return new OrganizationMachinePurchaseOrderListModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static OrganizationMachinePurchaseOrderListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new OrganizationMachinePurchaseOrderListModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
