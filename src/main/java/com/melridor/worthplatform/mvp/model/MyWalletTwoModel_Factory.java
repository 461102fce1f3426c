/*
 * Builds MyWalletTwoModel instances for Dagger. get() constructs the model with the repository
 * manager, then sets its Gson and Application fields through MyWalletTwoModel_MembersInjector.
 * Those fields are not constructor parameters, so they stay null until the injector calls run.
 * Each get() pulls new values from all three providers and returns a new model.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyWalletTwoModel_Factory implements Factory<MyWalletTwoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyWalletTwoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyWalletTwoModel get() {
    MyWalletTwoModel instance = new MyWalletTwoModel(repositoryManagerProvider.get());
    MyWalletTwoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyWalletTwoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyWalletTwoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyWalletTwoModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model from the repository manager alone, leaving mGson and mApplication null until a
   * members injector fills them.
   */
  public static MyWalletTwoModel newMyWalletTwoModel(IRepositoryManager repositoryManager) {
    return new MyWalletTwoModel(repositoryManager);
  }
}
