/*
 * Builds ActivitysConfirmSuccessModel instances for Dagger from three providers. get() first calls
 * the constructor with a repository manager, a Gson and an Application. It then assigns the Gson
 * and Application fields a second time through the members injector's static setters, so each of
 * those two providers is asked twice per instance. create wraps the providers in a new factory,
 * and newActivitysConfirmSuccessModel builds a model straight from resolved values.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivitysConfirmSuccessModel_Factory implements Factory<ActivitysConfirmSuccessModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonAndGsonProvider;

  private final Provider<Application> mApplicationAndApplicationProvider;

  public ActivitysConfirmSuccessModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonAndGsonProvider,
      Provider<Application> mApplicationAndApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonAndGsonProvider = mGsonAndGsonProvider;
    this.mApplicationAndApplicationProvider = mApplicationAndApplicationProvider;
  }

  @Override
  public ActivitysConfirmSuccessModel get() {
    ActivitysConfirmSuccessModel instance = new ActivitysConfirmSuccessModel(repositoryManagerProvider.get(), mGsonAndGsonProvider.get(), mApplicationAndApplicationProvider.get());
    // The setters run after the constructor, so the fields end up holding the objects from this
    // second round of get() calls, which an unscoped provider may make different from the
    // constructor arguments.
    ActivitysConfirmSuccessModel_MembersInjector.injectMGson(instance, mGsonAndGsonProvider.get());
    ActivitysConfirmSuccessModel_MembersInjector.injectMApplication(instance, mApplicationAndApplicationProvider.get());
    return instance;
  }

  public static ActivitysConfirmSuccessModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonAndGsonProvider,
      Provider<Application> mApplicationAndApplicationProvider) {
    return new ActivitysConfirmSuccessModel_Factory(repositoryManagerProvider, mGsonAndGsonProvider, mApplicationAndApplicationProvider);
  }

  /**
   * Unlike get(), this path skips the member setters, so the fields keep only what the constructor
   * assigned.
   */
  public static ActivitysConfirmSuccessModel newActivitysConfirmSuccessModel(
      IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
    return new ActivitysConfirmSuccessModel(repositoryManager, mGson, mApplication);
  }
}
