/*
 * Produces MainModel objects from providers for the repository manager, Gson and Application. Each
 * get call reads one value from each provider and passes them, in that order, to the MainModel
 * constructor. create is a static shortcut for the constructor, and no instance is cached here, so
 * a new model comes back on every get call.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainModel_Factory implements Factory<MainModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MainModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MainModel get() {
    return new MainModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static MainModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MainModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
