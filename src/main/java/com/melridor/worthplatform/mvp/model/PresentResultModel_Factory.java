/*
 * Constructs PresentResultModel for dependency injection. get() passes the repository manager to
 * the constructor and then sets mGson and mApplication through
 * PresentResultModel_MembersInjector's static setters. All three providers are queried on each
 * call, producing a fresh model. create() returns a factory around the providers, and
 * newPresentResultModel offers construction without field injection.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresentResultModel_Factory implements Factory<PresentResultModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PresentResultModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PresentResultModel get() {
    // Construction comes first because the injector's setters write into an instance that must
    // already exist.
    PresentResultModel instance = new PresentResultModel(repositoryManagerProvider.get());
    PresentResultModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PresentResultModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PresentResultModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PresentResultModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model keeps mGson and mApplication null until they are injected.
   */
  public static PresentResultModel newPresentResultModel(IRepositoryManager repositoryManager) {
    return new PresentResultModel(repositoryManager);
  }
}
