/*
 * Builds OrganizationChangeBindOrderListModel instances for Dagger. get() reads the repository
 * manager, Gson and Application providers once each and passes the results to the three-argument
 * constructor, so every field is set at construction and there is no separate members injection
 * step. create() and the constructor only store the providers, which leaves all lookups until
 * get(), and each get() returns a new model.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrganizationChangeBindOrderListModel_Factory implements Factory<OrganizationChangeBindOrderListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public OrganizationChangeBindOrderListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OrganizationChangeBindOrderListModel get() {
    return new OrganizationChangeBindOrderListModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static OrganizationChangeBindOrderListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new OrganizationChangeBindOrderListModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
