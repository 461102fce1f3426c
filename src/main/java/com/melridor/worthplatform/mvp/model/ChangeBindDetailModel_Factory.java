/*
 * Supplies ChangeBindDetailModel instances, keeping the repository-manager, Gson and Application
 * providers and reading them only inside get(). Creating the factory, directly or through create,
 * resolves nothing.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeBindDetailModel_Factory implements Factory<ChangeBindDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ChangeBindDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ChangeBindDetailModel get() {
    // Each call returns a new model built from fresh provider reads in constructor-argument order.
    // Activity-scoped reuse is not handled here.
    return new ChangeBindDetailModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static ChangeBindDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Gives the same result as calling the constructor directly, with the providers stored unread.
    return new ChangeBindDetailModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
