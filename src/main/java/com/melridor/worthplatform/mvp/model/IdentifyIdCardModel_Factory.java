/*
 * Supplies IdentifyIdCardModel objects to Dagger, holding the three providers given at
 * construction and reading them only inside get. Every call to get builds a separate model, so
 * reuse of one instance depends on scoping outside this class. The static create method returns a
 * new factory over the same providers.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IdentifyIdCardModel_Factory implements Factory<IdentifyIdCardModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public IdentifyIdCardModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public IdentifyIdCardModel get() {
    // Provider values are taken in constructor order: repository manager, Gson, Application.
    return new IdentifyIdCardModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static IdentifyIdCardModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new IdentifyIdCardModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
