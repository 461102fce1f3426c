/*
 * Builds EnterpriseCertificationModel instances for Dagger: it stores three providers and, on each
 * get(), reads one value from each and passes them to the model's constructor in the order the
 * constructor declares.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnterpriseCertificationModel_Factory
    implements Factory<EnterpriseCertificationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public EnterpriseCertificationModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EnterpriseCertificationModel get() {
    // No instance is kept, so two calls give two distinct models, each with freshly provided
    // dependencies.
    return new EnterpriseCertificationModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static way to build the factory; it does the same as the constructor.
   */
  public static EnterpriseCertificationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new EnterpriseCertificationModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
