/*
 * Creates MyClientModel for Dagger in two steps: construction with the repository manager, then
 * field injection of Gson and Application through the static setters of
 * MyClientModel_MembersInjector. get repeats both steps for each call, returning a new instance
 * each time. newMyClientModel performs construction only, leaving both injected fields null.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyClientModel_Factory implements Factory<MyClientModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public MyClientModel_Factory(
          Provider<IRepositoryManager> repositoryManagerProvider,
          Provider<Gson> mGsonProvider,
          Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyClientModel get() {
    MyClientModel instance = new MyClientModel(repositoryManagerProvider.get());
    // Injection has to follow construction; each setter fills one field, so the two can run in
    // either order.
    MyClientModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyClientModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyClientModel_Factory create(
          Provider<IRepositoryManager> repositoryManagerProvider,
          Provider<Gson> mGsonProvider,
          Provider<Application> mApplicationProvider) {
    return new MyClientModel_Factory(
            repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The injected fields are not set on this result.
   */
  public static MyClientModel newMyClientModel(IRepositoryManager repositoryManager) {
    return new MyClientModel(repositoryManager);
  }
}
