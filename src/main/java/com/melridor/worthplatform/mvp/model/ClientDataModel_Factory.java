/*
 * Builds ClientDataModel objects from three providers: the repository manager goes to the
 * constructor, then Gson and Application are set as fields through
 * ClientDataModel_MembersInjector.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientDataModel_Factory implements Factory<ClientDataModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Only stores the providers and calls none of them, so creating the factory resolves no
   * dependency.
   */
  public ClientDataModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ClientDataModel get() {
    // The object must exist before its fields can be set, so constructor injection runs first,
    // then Gson, then Application; each get() call builds a new instance.
    ClientDataModel instance = new ClientDataModel(repositoryManagerProvider.get());
    ClientDataModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ClientDataModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ClientDataModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ClientDataModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model from the repository manager alone; this path does not set mGson or
   * mApplication.
   */
  public static ClientDataModel newClientDataModel(IRepositoryManager repositoryManager) {
    return new ClientDataModel(repositoryManager);
  }
}
