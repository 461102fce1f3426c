/*
 * Builds DataInfoModel instances. get passes a repository manager from its provider to the
 * constructor, then sets the Gson and Application fields through DataInfoModel_MembersInjector's
 * static setters before returning. The three providers are stored at construction and asked again
 * on every get call, so each call returns a new model. create wraps the providers in a factory
 * without reading them; newDataInfoModel only calls the constructor and leaves both fields unset.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataInfoModel_Factory implements Factory<DataInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DataInfoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DataInfoModel get() {
    DataInfoModel instance = new DataInfoModel(repositoryManagerProvider.get());
    // Both fields are written only after the constructor has returned, so nothing that runs during
    // construction can use them.
    DataInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DataInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DataInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DataInfoModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static DataInfoModel newDataInfoModel(IRepositoryManager repositoryManager) {
    return new DataInfoModel(repositoryManager);
  }
}
