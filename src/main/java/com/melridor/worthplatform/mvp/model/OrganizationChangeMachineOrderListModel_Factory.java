package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies OrganizationChangeMachineOrderListModel instances to Dagger. The Providers for the
 * repository manager, Gson and Application are kept, and every get() pulls one value from each and
 * passes them to the model constructor in that same order. The static create method only wraps the
 * constructor.
 */
public final class OrganizationChangeMachineOrderListModel_Factory implements
    Factory<OrganizationChangeMachineOrderListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public OrganizationChangeMachineOrderListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Returns a new model on each call; this factory keeps no instance of its own.
   */
  @Override
  public OrganizationChangeMachineOrderListModel get() {
    return new OrganizationChangeMachineOrderListModel(repositoryManagerProvider.get(),
        gsonProvider.get(), applicationProvider.get());
  }

  public static OrganizationChangeMachineOrderListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new OrganizationChangeMachineOrderListModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
