/*
 * Supplies PersonalInfoModel instances for dependency injection. On every get() it reads the
 * repository manager, Gson and Application from their providers and passes them to the
 * constructor. No field injection follows, since the model receives all its dependencies as
 * constructor arguments. create() bundles the three providers.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalInfoModel_Factory implements Factory<PersonalInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PersonalInfoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PersonalInfoModel get() {
    // Each call builds a new model, so reuse depends on the scoping applied by whoever holds this
    // factory.
    return new PersonalInfoModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static PersonalInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PersonalInfoModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
