/*
 * Builds OrganizationMachineVerbBindModel instances for dependency injection from three stored
 * providers. create() wraps the providers without resolving them. Each get() asks every provider
 * once and passes the results to the model constructor in repository manager, Gson, Application
 * order.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrganizationMachineVerbBindModel_Factory implements Factory<OrganizationMachineVerbBindModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public OrganizationMachineVerbBindModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OrganizationMachineVerbBindModel get() {
    // Each call produces a separate model instance, built from new provider lookups.
    return new OrganizationMachineVerbBindModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static OrganizationMachineVerbBindModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new OrganizationMachineVerbBindModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
