/*
 * Lets Dagger build SetPayPwdModel by constructor injection alone, since the model takes every
 * dependency as a constructor argument. get() pulls one value from each provider and passes them
 * in the order repository manager, Gson, Application. Each get() call makes a new model; any reuse
 * depends on the scope of the component that holds this factory. create() only wraps the three
 * providers.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetPayPwdModel_Factory implements Factory<SetPayPwdModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SetPayPwdModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SetPayPwdModel get() {
    return new SetPayPwdModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static SetPayPwdModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SetPayPwdModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
