/*
 * Creates StageSupportResultModel for Dagger by constructor injection alone, drawing one
 * repository manager, Gson and Application per get() call and passing them in constructor order.
 * No members injector is involved because the model has no injectable fields, so a model returned
 * here is complete. create() builds the factory from the three providers for use by a component.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StageSupportResultModel_Factory implements Factory<StageSupportResultModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public StageSupportResultModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public StageSupportResultModel get() {
    return new StageSupportResultModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static StageSupportResultModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new StageSupportResultModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
