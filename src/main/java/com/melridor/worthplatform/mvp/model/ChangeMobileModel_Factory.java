/*
 * Supplies ChangeMobileModel instances from three providers kept as final fields. They are
 * resolved only when get() is called, not at construction.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeMobileModel_Factory implements Factory<ChangeMobileModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ChangeMobileModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ChangeMobileModel get() {
    // Each call builds a distinct model, reading the repository manager first, then Gson, then
    // Application.
    return new ChangeMobileModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static ChangeMobileModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Static counterpart of the constructor; it stores the providers and reads none of them.
    return new ChangeMobileModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
