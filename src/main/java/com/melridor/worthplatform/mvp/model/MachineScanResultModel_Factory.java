/*
 * Makes MachineScanResultModel instances from three providers captured once at construction. The
 * static create method does nothing more than call the constructor, so no provider is consulted
 * until get() is invoked.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MachineScanResultModel_Factory implements Factory<MachineScanResultModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MachineScanResultModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Resolves the repository manager, Gson and Application providers in the order the model
   * constructor expects, and returns a new model on each call. Nothing is cached, so repeated
   * calls never return the same object.
   */
  @Override
  public MachineScanResultModel get() {
    return new MachineScanResultModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static MachineScanResultModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MachineScanResultModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
