/*
 * Builds OrganizationNewMachineListModel instances for dependency injection from three stored
 * providers. create() only wraps the providers, so nothing is resolved until get(). Each get()
 * asks every provider once and passes the results to the model constructor in repository manager,
 * Gson, Application order.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrganizationNewMachineListModel_Factory implements Factory<OrganizationNewMachineListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public OrganizationNewMachineListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OrganizationNewMachineListModel get() {
    // Every call creates a new model from fresh provider lookups.
    return new OrganizationNewMachineListModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static OrganizationNewMachineListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new OrganizationNewMachineListModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
