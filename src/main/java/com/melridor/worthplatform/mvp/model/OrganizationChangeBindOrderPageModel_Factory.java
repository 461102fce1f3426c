package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies OrganizationChangeBindOrderPageModel instances to Dagger. The three Providers are
 * stored once. Each get() asks every Provider for a fresh value and passes them to the model
 * constructor in the order repository manager, Gson, Application. create is a static shortcut for
 * the constructor with the same arguments.
 */
public final class OrganizationChangeBindOrderPageModel_Factory implements Factory<OrganizationChangeBindOrderPageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public OrganizationChangeBindOrderPageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Nothing is cached here, so each call constructs a new model from the Providers' current
   * values.
   */
  @Override
  public OrganizationChangeBindOrderPageModel get() {
    return new OrganizationChangeBindOrderPageModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static OrganizationChangeBindOrderPageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new OrganizationChangeBindOrderPageModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
