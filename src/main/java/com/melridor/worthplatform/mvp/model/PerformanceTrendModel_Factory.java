/*
 * Assembles PerformanceTrendModel objects: the repository manager goes into the constructor, and
 * Gson and Application are then set through PerformanceTrendModel_MembersInjector. The three
 * providers are kept from construction, and each get() pulls one value from each to produce a
 * separate model.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class PerformanceTrendModel_Factory implements Factory<PerformanceTrendModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PerformanceTrendModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PerformanceTrendModel get() {
    // The setters below need this object to exist, which fixes the order: build first, then
    // inject.
    PerformanceTrendModel instance = new PerformanceTrendModel(repositoryManagerProvider.get());
    PerformanceTrendModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PerformanceTrendModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PerformanceTrendModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PerformanceTrendModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Uses the constructor only, leaving Gson and Application null until a members injector runs on
   * the result.
   */
  public static PerformanceTrendModel newPerformanceTrendModel(IRepositoryManager repositoryManager) {
    return new PerformanceTrendModel(repositoryManager);
  }
}
