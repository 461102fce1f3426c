/*
 * Creates ActivitysListModel instances for Dagger. get() resolves the repository manager, Gson and
 * Application providers to call the constructor, then sets the Gson and Application fields again
 * through ActivitysListModel_MembersInjector. create builds a factory from providers, while
 * newActivitysListModel takes already resolved values and skips the field setters.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivitysListModel_Factory implements Factory<ActivitysListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonAndGsonProvider;

  private final Provider<Application> mApplicationAndApplicationProvider;

  public ActivitysListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonAndGsonProvider,
      Provider<Application> mApplicationAndApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonAndGsonProvider = mGsonAndGsonProvider;
    this.mApplicationAndApplicationProvider = mApplicationAndApplicationProvider;
  }

  @Override
  public ActivitysListModel get() {
    ActivitysListModel instance = new ActivitysListModel(repositoryManagerProvider.get(), mGsonAndGsonProvider.get(), mApplicationAndApplicationProvider.get());
    // The Gson and Application providers are consulted a second time here, so the model keeps the
    // last values they return.
    ActivitysListModel_MembersInjector.injectMGson(instance, mGsonAndGsonProvider.get());
    ActivitysListModel_MembersInjector.injectMApplication(instance, mApplicationAndApplicationProvider.get());
    return instance;
  }

  public static ActivitysListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonAndGsonProvider,
      Provider<Application> mApplicationAndApplicationProvider) {
    return new ActivitysListModel_Factory(repositoryManagerProvider, mGsonAndGsonProvider, mApplicationAndApplicationProvider);
  }

  /**
   * The model comes back with only its constructor assignments; no member injection follows.
   */
  public static ActivitysListModel newActivitysListModel(IRepositoryManager repositoryManager,
      Gson mGson, Application mApplication) {
    return new ActivitysListModel(repositoryManager, mGson, mApplication);
  }
}
