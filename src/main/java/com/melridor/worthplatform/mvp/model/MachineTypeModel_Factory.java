/*
 * Builds MachineTypeModel objects from three providers, held in final fields and set by the
 * constructor or by create. Each get call reads one value from every provider and passes them to
 * the MachineTypeModel constructor in the order repository manager, Gson, Application.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MachineTypeModel_Factory implements Factory<MachineTypeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MachineTypeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MachineTypeModel get() {
    // Nothing is cached here, so each call yields a new model, and whether one instance is shared
    // depends on how this factory is wrapped.
    return new MachineTypeModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static MachineTypeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MachineTypeModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
