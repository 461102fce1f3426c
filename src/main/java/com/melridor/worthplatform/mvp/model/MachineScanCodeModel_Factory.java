/*
 * Constructs MachineScanCodeModel objects from providers for the repository manager, Gson and
 * Application kept in final fields. Calling create only stores those providers, and no dependency
 * is obtained until get() executes.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MachineScanCodeModel_Factory implements Factory<MachineScanCodeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MachineScanCodeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Every invocation resolves the three providers once each, in constructor order, and returns a
   * new model. The factory keeps no instance, so any reuse under a scope is handled by the code
   * that holds it.
   */
  @Override
  public MachineScanCodeModel get() {
    return new MachineScanCodeModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static MachineScanCodeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MachineScanCodeModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
