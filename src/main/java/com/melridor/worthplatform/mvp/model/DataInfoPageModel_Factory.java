/*
 * Creates DataInfoPageModel instances. get takes the repository manager from its provider for the
 * constructor, then assigns the Gson and Application fields with
 * DataInfoPageModel_MembersInjector's static setters before returning. Every get call asks all
 * three providers again and returns a new model. create wraps the providers; newDataInfoPageModel
 * only calls the constructor and leaves both injected fields null.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataInfoPageModel_Factory implements Factory<DataInfoPageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DataInfoPageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DataInfoPageModel get() {
    // The fields are written only after the constructor returns, so nothing that runs from the
    // constructor can rely on them.
    DataInfoPageModel instance = new DataInfoPageModel(repositoryManagerProvider.get());
    DataInfoPageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DataInfoPageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DataInfoPageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DataInfoPageModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static DataInfoPageModel newDataInfoPageModel(IRepositoryManager repositoryManager) {
    return new DataInfoPageModel(repositoryManager);
  }
}
