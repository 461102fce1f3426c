/*
 * Creates MyClientDetailModel for Dagger in two stages. First the constructor receives only the
 * repository manager. Then the members injector's static setters fill Gson and Application from
 * their providers. get repeats both stages on every call and returns a new instance.
 * newMyClientDetailModel performs only the first stage, so a model built that way keeps null Gson
 * and Application until something injects them.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyClientDetailModel_Factory implements Factory<MyClientDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public MyClientDetailModel_Factory(
          Provider<IRepositoryManager> repositoryManagerProvider,
          Provider<Gson> mGsonProvider,
          Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyClientDetailModel get() {
    MyClientDetailModel instance = new MyClientDetailModel(repositoryManagerProvider.get());
    // Field injection has to follow construction because the fields belong to the new instance;
    // the two setters each write one field, so their order between themselves does not matter.
    MyClientDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyClientDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyClientDetailModel_Factory create(
          Provider<IRepositoryManager> repositoryManagerProvider,
          Provider<Gson> mGsonProvider,
          Provider<Application> mApplicationProvider) {
    return new MyClientDetailModel_Factory(
            repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MyClientDetailModel newMyClientDetailModel(IRepositoryManager repositoryManager) {
    return new MyClientDetailModel(repositoryManager);
  }
}
