/*
 * Builds UpdateCourierInfoModel objects for Dagger by passing all three provider values straight
 * to the constructor. Because the model takes its dependencies by constructor, there is no
 * separate field-injection step.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateCourierInfoModel_Factory implements Factory<UpdateCourierInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public UpdateCourierInfoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UpdateCourierInfoModel get() {
    // Each call reads every provider once and returns a new model.
    return new UpdateCourierInfoModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static UpdateCourierInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Only stores the providers. Nothing is built until get() is called.
    return new UpdateCourierInfoModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
