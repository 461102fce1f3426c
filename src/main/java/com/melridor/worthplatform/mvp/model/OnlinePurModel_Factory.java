/*
 * Builds OnlinePurModel instances by resolving the repository manager, Gson and Application
 * providers on each get() and passing them to the constructor in that order. The static create()
 * only wraps the providers, so no dependency is looked up until get() is called.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnlinePurModel_Factory implements Factory<OnlinePurModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public OnlinePurModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OnlinePurModel get() {
    // Returns a new model on every call; any sharing of one instance is up to whatever wraps this
    // factory.
    return new OnlinePurModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static OnlinePurModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new OnlinePurModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
