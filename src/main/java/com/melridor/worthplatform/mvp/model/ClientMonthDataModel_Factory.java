/*
 * Builds ClientMonthDataModel objects: the repository manager provider supplies the constructor
 * argument, and the Gson and Application providers are then applied through
 * ClientMonthDataModel_MembersInjector's static setters.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientMonthDataModel_Factory implements Factory<ClientMonthDataModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Keeps the three providers and calls none of them; dependencies are resolved only when get()
   * runs.
   */
  public ClientMonthDataModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ClientMonthDataModel get() {
    // Construction must come before the setters because they write into this object; Gson is set
    // before Application, and each get() call makes a new instance.
    ClientMonthDataModel instance = new ClientMonthDataModel(repositoryManagerProvider.get());
    ClientMonthDataModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ClientMonthDataModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ClientMonthDataModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ClientMonthDataModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Creates the model from the repository manager alone; mGson and mApplication stay null until
   * something injects them.
   */
  public static ClientMonthDataModel newClientMonthDataModel(IRepositoryManager repositoryManager) {
    return new ClientMonthDataModel(repositoryManager);
  }
}
