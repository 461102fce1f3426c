/*
 * Supplies ChangeBankModel instances by holding one provider per constructor argument and reading
 * each provider only when get() runs. This defers every dependency lookup until a model is
 * actually requested.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeBankModel_Factory implements Factory<ChangeBankModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ChangeBankModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ChangeBankModel get() {
    // Builds a new model on every call, reading the providers in constructor order. Any reuse
    // within a scope has to come from whatever wraps this factory.
    return new ChangeBankModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static ChangeBankModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ChangeBankModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
