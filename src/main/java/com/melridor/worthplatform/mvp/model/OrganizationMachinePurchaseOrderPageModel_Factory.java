/*
 * Builds OrganizationMachinePurchaseOrderPageModel instances for dependency injection from three
 * stored providers. create() only wraps the providers and resolves nothing. Each get() asks every
 * provider once and hands the results to the model constructor in repository manager, Gson,
 * Application order, so that parameter order has to stay in step with the constructor.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrganizationMachinePurchaseOrderPageModel_Factory implements Factory<OrganizationMachinePurchaseOrderPageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public OrganizationMachinePurchaseOrderPageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OrganizationMachinePurchaseOrderPageModel get() {
    // A new model is built on every call, each time from fresh provider lookups.
    return new OrganizationMachinePurchaseOrderPageModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static OrganizationMachinePurchaseOrderPageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new OrganizationMachinePurchaseOrderPageModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
