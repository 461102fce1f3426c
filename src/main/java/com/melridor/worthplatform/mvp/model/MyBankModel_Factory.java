/*
 * Dagger factory for MyBankModel that passes a repository manager, Gson and Application from three
 * providers into the model's constructor. create stores the providers without resolving them. Each
 * get call resolves all three and returns a new model; this class caches nothing.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyBankModel_Factory implements Factory<MyBankModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MyBankModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Providers are read in constructor order, and each call yields a separate MyBankModel.
   */
  @Override
  public MyBankModel get() {
    return new MyBankModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static MyBankModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MyBankModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
