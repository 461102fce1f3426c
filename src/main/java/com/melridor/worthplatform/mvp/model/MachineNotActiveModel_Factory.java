/*
 * Supplies MachineNotActiveModel instances built from three stored providers. The create method
 * merely wraps the providers, so building the factory does not touch any dependency until get() is
 * invoked.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MachineNotActiveModel_Factory implements Factory<MachineNotActiveModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MachineNotActiveModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Resolves the repository manager, Gson and Application providers once each, in that order, and
   * constructs a fresh model every time. No instance is remembered between calls, so scoping must
   * be applied outside this class.
   */
  @Override
  public MachineNotActiveModel get() {
    return new MachineNotActiveModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static MachineNotActiveModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MachineNotActiveModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
