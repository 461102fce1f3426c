/*
 * Supplies ChangeMachineDetailModel instances by keeping providers for the repository manager,
 * Gson and Application, and consulting them only when get() is called.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeMachineDetailModel_Factory implements Factory<ChangeMachineDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ChangeMachineDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ChangeMachineDetailModel get() {
    // Every call constructs a fresh model from three new provider reads, in the constructor's
    // parameter order. This factory retains no instance.
    return new ChangeMachineDetailModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static ChangeMachineDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Has the same effect as the public constructor: it stores the providers without reading any
    // of them.
    return new ChangeMachineDetailModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
