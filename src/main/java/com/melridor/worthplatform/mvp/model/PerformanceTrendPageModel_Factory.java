/*
 * Builds PerformanceTrendPageModel instances for dependency injection. get() constructs the model
 * with a repository manager taken from its provider. It then sets the Gson and Application fields
 * through the static helpers of PerformanceTrendPageModel_MembersInjector. Each get() call reads
 * all three providers again, so any reuse of instances depends on how those providers are scoped.
 * create() wraps the providers, and newPerformanceTrendPageModel builds a model without field
 * injection.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PerformanceTrendPageModel_Factory implements Factory<PerformanceTrendPageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PerformanceTrendPageModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PerformanceTrendPageModel get() {
    // The constructor has to run first because the injector helpers write into an instance that
    // must already exist.
    PerformanceTrendPageModel instance = new PerformanceTrendPageModel(repositoryManagerProvider.get());
    PerformanceTrendPageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PerformanceTrendPageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PerformanceTrendPageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PerformanceTrendPageModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the repository manager is supplied here; the Gson and Application fields are not injected
   * by this method.
   */
  public static PerformanceTrendPageModel newPerformanceTrendPageModel(IRepositoryManager repositoryManager) {
    return new PerformanceTrendPageModel(repositoryManager);
  }
}
