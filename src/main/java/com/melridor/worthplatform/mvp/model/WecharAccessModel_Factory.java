/*
 * Builds WecharAccessModel objects for Dagger by calling the constructor with one value from each
 * provider. The model takes all its dependencies by constructor.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WecharAccessModel_Factory implements Factory<WecharAccessModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WecharAccessModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WecharAccessModel get() {
    // Each call creates a new model and reads all three providers once.
    return new WecharAccessModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static WecharAccessModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Keeps the providers and creates nothing until get() runs.
    return new WecharAccessModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
