/*
 * Creates MachineActiveListModel objects on demand from stored providers for the repository
 * manager, Gson and Application. The static create method only bundles those providers, and no
 * dependency is resolved until get() is called.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MachineActiveListModel_Factory implements Factory<MachineActiveListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MachineActiveListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Builds a brand-new model on each call, fetching each provider once in constructor order.
   * Because the factory caches nothing, reuse within an activity scope depends on the code that
   * wraps it.
   */
  @Override
  public MachineActiveListModel get() {
    return new MachineActiveListModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static MachineActiveListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MachineActiveListModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
