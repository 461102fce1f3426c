package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies OrganizationMachineChangeOrderListModel instances to Dagger. The three Providers are
 * stored at construction. Each get() pulls a value from every Provider and passes them as
 * repository manager, Gson, Application. The static create method only wraps the constructor.
 */
public final class OrganizationMachineChangeOrderListModel_Factory implements
    Factory<OrganizationMachineChangeOrderListModel> {

  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public OrganizationMachineChangeOrderListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Returns a new model on each call, since this factory caches no instance.
   */
  @Override
  public OrganizationMachineChangeOrderListModel get() {
    return new OrganizationMachineChangeOrderListModel(repositoryManagerProvider.get(),
        gsonProvider.get(), applicationProvider.get());
  }

  public static OrganizationMachineChangeOrderListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new OrganizationMachineChangeOrderListModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
