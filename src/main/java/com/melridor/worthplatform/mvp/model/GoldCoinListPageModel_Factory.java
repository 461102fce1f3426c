/*
 * Produces a fresh GoldCoinListPageModel each time get is called, taking the repository manager,
 * Gson and Application from the providers stored by the constructor. The providers are not read
 * until get runs, so their values are resolved per model. The static create method wraps the same
 * three providers in a new factory.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoldCoinListPageModel_Factory implements Factory<GoldCoinListPageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public GoldCoinListPageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GoldCoinListPageModel get() {
    // Arguments are taken in constructor order: repository manager, then Gson, then Application.
    return new GoldCoinListPageModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static GoldCoinListPageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new GoldCoinListPageModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
