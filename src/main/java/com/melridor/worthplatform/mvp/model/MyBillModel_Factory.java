/*
 * Builds MyBillModel instances for Dagger by taking a repository manager, Gson and Application
 * from three providers and passing them to the constructor. create only wraps the providers. Each
 * call to get asks every provider again and builds a new model, so any sharing of one instance has
 * to come from the providers or the surrounding scope rather than from this class.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyBillModel_Factory implements Factory<MyBillModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public MyBillModel_Factory(
          Provider<IRepositoryManager> repositoryManagerProvider,
          Provider<Gson> gsonProvider,
          Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MyBillModel get() {
    // The provider values must be passed in the constructor's parameter order (repository manager,
    // Gson, Application), or this would not compile.
    return new MyBillModel(
            repositoryManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get());
  }

  public static MyBillModel_Factory create(
          Provider<IRepositoryManager> repositoryManagerProvider,
          Provider<Gson> gsonProvider,
          Provider<Application> applicationProvider) {
    return new MyBillModel_Factory(
            repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
