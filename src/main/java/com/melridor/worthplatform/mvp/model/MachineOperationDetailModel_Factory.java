/*
 * Produces MachineOperationDetailModel objects using providers for the repository manager, Gson
 * and Application that are captured at construction. The create method is a static shortcut for
 * that constructor, and no provider is queried until get() runs.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MachineOperationDetailModel_Factory implements Factory<MachineOperationDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MachineOperationDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call asks all three providers for a value, in constructor order, and returns a newly
   * constructed model. Nothing is cached here, so two calls always yield two distinct instances.
   */
  @Override
  public MachineOperationDetailModel get() {
    return new MachineOperationDetailModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static MachineOperationDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MachineOperationDetailModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
