/*
 * Builds DetailsOfWpModel instances for Dagger: the three providers are kept from construction,
 * and each get() call pulls one value from every provider and hands them to the model's
 * constructor.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailsOfWpModel_Factory implements Factory<DetailsOfWpModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public DetailsOfWpModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DetailsOfWpModel get() {
    // Nothing is cached here, so every call yields a separate model built from whatever the
    // providers return at that moment.
    return new DetailsOfWpModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static way to build the factory; it does the same as calling the constructor with the same
   * three providers.
   */
  public static DetailsOfWpModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new DetailsOfWpModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
