/*
 * Supplies CommunityWebModel to Dagger. Each request calls the repository-manager, Gson and
 * Application providers and passes the three results to the constructor.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunityWebModel_Factory implements Factory<CommunityWebModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CommunityWebModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Keeps no instance: every call produces a new CommunityWebModel with freshly resolved
   * dependencies.
   */
  @Override
  public CommunityWebModel get() {
    return new CommunityWebModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * This static creator only wraps the providers it is given. None of them is called until get
   * runs.
   */
  public static CommunityWebModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CommunityWebModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
