/*
 * Produces PersonSearchModel instances for dependency injection. It passes the repository manager,
 * Gson and Application from three providers straight to the model's constructor. Because the model
 * takes every dependency through its constructor, no members-injection step follows. create()
 * wraps the providers.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonSearchModel_Factory implements Factory<PersonSearchModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PersonSearchModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PersonSearchModel get() {
    // The providers are read in constructor parameter order on each call, giving a new model for
    // every get().
    return new PersonSearchModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static PersonSearchModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PersonSearchModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
