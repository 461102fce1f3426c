/*
 * Builds OrganizationMachineNoActiveModel instances for dependency injection by holding three
 * providers and resolving them only when get() is called. The static create() just wraps the
 * providers, so nothing is looked up while the graph is wired. Each get() asks every provider once
 * and passes the results to the model constructor in repository manager, Gson, Application order.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrganizationMachineNoActiveModel_Factory implements Factory<OrganizationMachineNoActiveModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public OrganizationMachineNoActiveModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OrganizationMachineNoActiveModel get() {
    // Every call constructs a new model from a fresh lookup on each provider, so two calls give
    // two distinct instances.
    return new OrganizationMachineNoActiveModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static OrganizationMachineNoActiveModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new OrganizationMachineNoActiveModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
