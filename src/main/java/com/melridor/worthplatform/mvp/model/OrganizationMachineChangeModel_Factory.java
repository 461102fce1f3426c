package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies OrganizationMachineChangeModel instances to Dagger. Three Providers are held, and every
 * get() takes one value from each and calls the model constructor with repository manager, Gson,
 * Application in that order. create is a static shortcut for the constructor.
 */
public final class OrganizationMachineChangeModel_Factory implements
    Factory<OrganizationMachineChangeModel> {

  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public OrganizationMachineChangeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The factory keeps nothing between calls, so each call constructs a new model.
   */
  @Override
  public OrganizationMachineChangeModel get() {
    return new OrganizationMachineChangeModel(repositoryManagerProvider.get(),
        gsonProvider.get(), applicationProvider.get());
  }

  public static OrganizationMachineChangeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new OrganizationMachineChangeModel_Factory(repositoryManagerProvider, gsonProvider,
        applicationProvider);
  }
}
