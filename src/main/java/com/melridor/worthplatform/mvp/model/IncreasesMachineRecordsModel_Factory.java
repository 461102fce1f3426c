/*
 * Creates IncreasesMachineRecordsModel instances for Dagger: the constructor stores three
 * providers, and get asks each one for a value and passes the results to a new model. Because
 * values are fetched per call, each model gets whatever the providers return at that moment. The
 * static create method builds the factory from those providers.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncreasesMachineRecordsModel_Factory implements Factory<IncreasesMachineRecordsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public IncreasesMachineRecordsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public IncreasesMachineRecordsModel get() {
    // A new model is returned on every call; the providers are read in constructor order.
    return new IncreasesMachineRecordsModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static IncreasesMachineRecordsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new IncreasesMachineRecordsModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
