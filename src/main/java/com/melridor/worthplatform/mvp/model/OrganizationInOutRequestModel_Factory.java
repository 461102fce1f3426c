package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies OrganizationInOutRequestModel instances to Dagger. The repository manager, Gson and
 * Application Providers are stored once. Each get() reads one value from each Provider and passes
 * them to the model constructor in that order. create returns a new factory from the same
 * Providers.
 */
public final class OrganizationInOutRequestModel_Factory implements
    Factory<OrganizationInOutRequestModel> {

  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public OrganizationInOutRequestModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * No instance is cached, so every call returns a newly constructed model.
   */
  @Override
  public OrganizationInOutRequestModel get() {
    return new OrganizationInOutRequestModel(repositoryManagerProvider.get(),
        gsonProvider.get(), applicationProvider.get());
  }

  public static OrganizationInOutRequestModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new OrganizationInOutRequestModel_Factory(repositoryManagerProvider, gsonProvider,
        applicationProvider);
  }
}
