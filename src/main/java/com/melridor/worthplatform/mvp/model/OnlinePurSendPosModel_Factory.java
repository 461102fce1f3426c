/*
 * Produces OnlinePurSendPosModel for Dagger. Each get() asks the repository manager, Gson and
 * Application providers for a value and calls the three-argument constructor with them. create()
 * stores the providers without resolving them, so every lookup waits until get() runs.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnlinePurSendPosModel_Factory implements Factory<OnlinePurSendPosModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public OnlinePurSendPosModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OnlinePurSendPosModel get() {
    // Every call constructs a new model; nothing is cached here.
    return new OnlinePurSendPosModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static OnlinePurSendPosModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new OnlinePurSendPosModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
