/*
 * Builds a new GoldCoinDetailModel on every call to get, asking the repository manager, Gson and
 * Application providers for their values at that moment rather than when the factory is made. The
 * static create method is how a Dagger component obtains this factory; the constructor only stores
 * the three providers.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoldCoinDetailModel_Factory implements Factory<GoldCoinDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public GoldCoinDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GoldCoinDetailModel get() {
    // The providers are asked in constructor order (repository manager, Gson, Application), and
    // nothing is reused between calls.
    return new GoldCoinDetailModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static GoldCoinDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new GoldCoinDetailModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
