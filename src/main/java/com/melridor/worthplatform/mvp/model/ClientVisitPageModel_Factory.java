/*
 * Creates ClientVisitPageModel objects: the repository manager provider feeds the constructor, and
 * the Gson and Application providers are then applied through
 * ClientVisitPageModel_MembersInjector's static setters.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientVisitPageModel_Factory implements Factory<ClientVisitPageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Keeps the three providers and calls none of them, so nothing is resolved until get() runs.
   */
  public ClientVisitPageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ClientVisitPageModel get() {
    // The instance is built before its fields because the setters below write into it; Gson goes
    // in before Application, and each get() makes a new object.
    ClientVisitPageModel instance = new ClientVisitPageModel(repositoryManagerProvider.get());
    ClientVisitPageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ClientVisitPageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ClientVisitPageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ClientVisitPageModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model from the repository manager only; mGson and mApplication keep their default
   * null until something injects them.
   */
  public static ClientVisitPageModel newClientVisitPageModel(IRepositoryManager repositoryManager) {
    return new ClientVisitPageModel(repositoryManager);
  }
}
