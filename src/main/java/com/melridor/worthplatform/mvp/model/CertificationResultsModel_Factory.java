/*
 * Dagger factory that creates a CertificationResultsModel by passing one value from each provider
 * to its constructor; the model has no @Inject fields, so no further injection step follows.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CertificationResultsModel_Factory implements Factory<CertificationResultsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CertificationResultsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CertificationResultsModel get() {
    // Builds a new model on every call; whether Gson and Application are shared between models
    // depends on how their providers are scoped.
    return new CertificationResultsModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Stores the providers without calling them.
   */
  public static CertificationResultsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CertificationResultsModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
