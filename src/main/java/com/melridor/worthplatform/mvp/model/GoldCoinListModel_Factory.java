/*
 * Creates GoldCoinListModel instances for Dagger, storing three providers at construction and only
 * reading them when get is called. Each call produces a separate model, so any sharing of one
 * instance per screen has to come from scoping outside this factory. The static create method
 * builds the factory from the same three providers.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoldCoinListModel_Factory implements Factory<GoldCoinListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public GoldCoinListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GoldCoinListModel get() {
    // Each provider's get is called once per model, in the order the constructor takes them.
    return new GoldCoinListModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static GoldCoinListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new GoldCoinListModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
