/*
 * Creates OrganizationBadMachineModel objects by resolving its three providers on each get() and
 * calling the constructor with them in order: repository manager, Gson, Application. The static
 * create() only packages the providers into a factory, and the constructor likewise just stores
 * them. No dependency is obtained before get() is called, and each call returns a separate
 * instance.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrganizationBadMachineModel_Factory implements Factory<OrganizationBadMachineModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public OrganizationBadMachineModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OrganizationBadMachineModel get() {
    return new OrganizationBadMachineModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static OrganizationBadMachineModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new OrganizationBadMachineModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
