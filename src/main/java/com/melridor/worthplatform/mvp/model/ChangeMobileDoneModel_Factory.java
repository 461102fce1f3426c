/*
 * Supplies ChangeMobileDoneModel instances, holding one provider for each constructor dependency
 * and deferring all lookups until get() runs. Building the factory reads none of them.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeMobileDoneModel_Factory implements Factory<ChangeMobileDoneModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ChangeMobileDoneModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ChangeMobileDoneModel get() {
    // A new ChangeMobileDoneModel comes out of each call, built from provider values read in the
    // constructor's argument order.
    return new ChangeMobileDoneModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static ChangeMobileDoneModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Wraps the constructor. Calling either one stores the three providers and fetches nothing
    // from them.
    return new ChangeMobileDoneModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
