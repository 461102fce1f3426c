/*
 * Dagger factory for AuditDetailsModel: it holds providers for the repository manager, Gson and
 * Application, and turns them into a model only when get() is called.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuditDetailsModel_Factory implements Factory<AuditDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AuditDetailsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AuditDetailsModel get() {
    // Each call asks all three providers again and builds a new model, so whether models are
    // shared is decided by the component that wraps this factory.
    return new AuditDetailsModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static AuditDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AuditDetailsModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
