/*
 * Creates HomeModel objects for Dagger: the constructor keeps three providers, and each call to
 * get builds a new model from their current values. The static create method is a shortcut that
 * builds the factory from the same providers.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeModel_Factory implements Factory<HomeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HomeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HomeModel get() {
    // A new HomeModel is made on every call, with the providers read in constructor order.
    return new HomeModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static HomeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new HomeModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
