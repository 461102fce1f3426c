/*
 * Builds IdentifyBankModel instances for Dagger from three stored providers, reading them only
 * when get is called so each model receives the values current at that time. Each get returns a
 * new object. The static create method constructs the factory from the same three providers.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IdentifyBankModel_Factory implements Factory<IdentifyBankModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public IdentifyBankModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public IdentifyBankModel get() {
    // The repository manager, Gson and Application are fetched in that order, matching the model's
    // constructor.
    return new IdentifyBankModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static IdentifyBankModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new IdentifyBankModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
