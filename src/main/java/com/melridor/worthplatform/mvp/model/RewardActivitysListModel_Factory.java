/*
 * Builds RewardActivitysListModel instances for Dagger from the stored providers of the repository
 * manager, Gson and Application.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RewardActivitysListModel_Factory
    implements Factory<RewardActivitysListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public RewardActivitysListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Calls get() once on each provider per request and returns a newly constructed model, so
   * repeated calls never return the same instance.
   */
  @Override
  public RewardActivitysListModel get() {
    return new RewardActivitysListModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static factory method matching the constructor's parameters. It adds no checks on the
   * providers.
   */
  public static RewardActivitysListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new RewardActivitysListModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
