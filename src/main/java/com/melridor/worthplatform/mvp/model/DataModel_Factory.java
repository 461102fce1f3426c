/*
 * Builds a new DataModel on every get call. It asks each of its three providers once and passes
 * the results straight to the constructor. Because DataModel takes Gson and Application as
 * constructor arguments, no fields are set afterwards and no members injector is involved. create
 * is the static way to wrap the three providers.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataModel_Factory implements Factory<DataModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public DataModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DataModel get() {
    // The argument order must match the constructor: repository manager, then Gson, then
    // Application.
    return new DataModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static DataModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new DataModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

}
