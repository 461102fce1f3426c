/*
 * Creates ClientMaintainModel objects from three providers: the repository manager is passed to
 * the constructor, then Gson and Application are written into fields through
 * ClientMaintainModel_MembersInjector.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientMaintainModel_Factory implements Factory<ClientMaintainModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public ClientMaintainModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ClientMaintainModel get() {
    // The instance is built first because the field setters below need it, then Gson and
    // Application are applied in that order; each get() returns a new object.
    ClientMaintainModel instance = new ClientMaintainModel(repositoryManagerProvider.get());
    ClientMaintainModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ClientMaintainModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ClientMaintainModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ClientMaintainModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs the model with only the repository manager; mGson and mApplication stay null unless
   * a caller injects them afterwards.
   */
  public static ClientMaintainModel newClientMaintainModel(IRepositoryManager repositoryManager) {
    return new ClientMaintainModel(repositoryManager);
  }
}
