/*
 * Supplies ChangeOrderPageModel instances, keeping providers for the repository manager, Gson and
 * Application and reading them only when get() runs.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeOrderPageModel_Factory implements Factory<ChangeOrderPageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ChangeOrderPageModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ChangeOrderPageModel get() {
    // Returns a new model on each call, built from fresh reads of all three providers in the
    // constructor's parameter order.
    return new ChangeOrderPageModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static ChangeOrderPageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Behaves like the public constructor: the providers are stored and none is read until get().
    return new ChangeOrderPageModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
