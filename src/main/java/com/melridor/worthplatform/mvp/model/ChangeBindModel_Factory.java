/*
 * Supplies ChangeBindModel instances from three providers held as final fields, deferring every
 * provider read until get() is invoked.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeBindModel_Factory implements Factory<ChangeBindModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ChangeBindModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ChangeBindModel get() {
    // A new ChangeBindModel is made per call. Calling get() twice yields two separate models, each
    // built from its own provider reads.
    return new ChangeBindModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static ChangeBindModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Only stores the providers, so no dependency is fetched when the factory is created.
    return new ChangeBindModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
