/*
 * Creates PerformanceTrendTeamPageModel objects for dependency injection in two stages. get()
 * calls the constructor with the repository manager. It then assigns the Gson and Application
 * fields through the static helpers of PerformanceTrendTeamPageModel_MembersInjector. Every get()
 * queries the providers again and yields a new model. create() wraps the three providers into a
 * factory.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PerformanceTrendTeamPageModel_Factory implements Factory<PerformanceTrendTeamPageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PerformanceTrendTeamPageModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PerformanceTrendTeamPageModel get() {
    // Field injection has to follow construction because the helpers write into the existing
    // instance.
    PerformanceTrendTeamPageModel instance = new PerformanceTrendTeamPageModel(repositoryManagerProvider.get());
    PerformanceTrendTeamPageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PerformanceTrendTeamPageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PerformanceTrendTeamPageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PerformanceTrendTeamPageModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, so mGson and mApplication stay null until they are injected
   * separately.
   */
  public static PerformanceTrendTeamPageModel newPerformanceTrendTeamPageModel(
      IRepositoryManager repositoryManager) {
    return new PerformanceTrendTeamPageModel(repositoryManager);
  }
}
