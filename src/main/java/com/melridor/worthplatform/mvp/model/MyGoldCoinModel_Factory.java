/*
 * Creates MyGoldCoinModel for Dagger. The constructor takes only the repository manager, and then
 * the static setters on MyGoldCoinModel_MembersInjector assign Gson and Application from their
 * providers. Each get call asks all three providers again and returns a new instance.
 * newMyGoldCoinModel builds without the field step, so its Gson and Application remain null.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyGoldCoinModel_Factory implements Factory<MyGoldCoinModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public MyGoldCoinModel_Factory(
          Provider<IRepositoryManager> repositoryManagerProvider,
          Provider<Gson> mGsonProvider,
          Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyGoldCoinModel get() {
    MyGoldCoinModel instance = new MyGoldCoinModel(repositoryManagerProvider.get());
    // The fields belong to the new instance, so injection can only happen after construction.
    MyGoldCoinModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyGoldCoinModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyGoldCoinModel_Factory create(
          Provider<IRepositoryManager> repositoryManagerProvider,
          Provider<Gson> mGsonProvider,
          Provider<Application> mApplicationProvider) {
    return new MyGoldCoinModel_Factory(
            repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The result has no injected fields.
   */
  public static MyGoldCoinModel newMyGoldCoinModel(IRepositoryManager repositoryManager) {
    return new MyGoldCoinModel(repositoryManager);
  }
}
