package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies OrganizationDeliverNewMachineModel instances to Dagger. The three Providers are stored
 * at construction. Every get() asks each Provider for a value and passes them to the model
 * constructor as repository manager, Gson, Application. create builds the factory from the same
 * three Providers.
 */
public final class OrganizationDeliverNewMachineModel_Factory implements Factory<OrganizationDeliverNewMachineModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public OrganizationDeliverNewMachineModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * A new model is constructed on each call, because no instance is cached in this factory.
   */
  @Override
  public OrganizationDeliverNewMachineModel get() {
    return new OrganizationDeliverNewMachineModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static OrganizationDeliverNewMachineModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new OrganizationDeliverNewMachineModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
