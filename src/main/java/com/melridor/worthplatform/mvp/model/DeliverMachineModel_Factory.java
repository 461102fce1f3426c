/*
 * Produces a new DeliverMachineModel on each get call. It reads the repository manager, Gson and
 * Application providers once each and hands the values to the constructor in that order. The model
 * takes all three as constructor arguments, so nothing is injected after construction. create only
 * stores the three providers, and they are read only inside get.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliverMachineModel_Factory implements Factory<DeliverMachineModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public DeliverMachineModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DeliverMachineModel get() {
    return new DeliverMachineModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static DeliverMachineModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new DeliverMachineModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

}
