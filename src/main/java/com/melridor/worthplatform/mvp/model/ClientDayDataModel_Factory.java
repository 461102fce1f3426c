/*
 * Builds ClientDayDataModel objects for Dagger: the repository manager provider feeds the
 * constructor, and the Gson and Application providers are then applied through
 * ClientDayDataModel_MembersInjector's static setters.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientDayDataModel_Factory implements Factory<ClientDayDataModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Only keeps the three providers; none is called until get() runs.
   */
  public ClientDayDataModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ClientDayDataModel get() {
    // Construction has to come before the two field setters because they write into this instance;
    // a new ClientDayDataModel is made on every get() call.
    ClientDayDataModel instance = new ClientDayDataModel(repositoryManagerProvider.get());
    ClientDayDataModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ClientDayDataModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ClientDayDataModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ClientDayDataModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Creates the model from the repository manager only; mGson and mApplication keep their default
   * null until something injects them.
   */
  public static ClientDayDataModel newClientDayDataModel(IRepositoryManager repositoryManager) {
    return new ClientDayDataModel(repositoryManager);
  }
}
