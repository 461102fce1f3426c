/*
 * Supplies ActivitysGiftPackageDetailsModel objects to Dagger from providers for the repository
 * manager, Gson and Application. get() builds the model through its constructor and then sets the
 * Gson and Application fields again with the members injector's static methods, drawing a fresh
 * value from each provider. create returns a factory over the same providers, and
 * newActivitysGiftPackageDetailsModel constructs a model from plain values.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivitysGiftPackageDetailsModel_Factory implements Factory<ActivitysGiftPackageDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonAndGsonProvider;

  private final Provider<Application> mApplicationAndApplicationProvider;

  public ActivitysGiftPackageDetailsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonAndGsonProvider,
      Provider<Application> mApplicationAndApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonAndGsonProvider = mGsonAndGsonProvider;
    this.mApplicationAndApplicationProvider = mApplicationAndApplicationProvider;
  }

  @Override
  public ActivitysGiftPackageDetailsModel get() {
    // Each of the three providers is called here once, and the Gson and Application providers are
    // called again on the next two lines.
    ActivitysGiftPackageDetailsModel instance = new ActivitysGiftPackageDetailsModel(repositoryManagerProvider.get(), mGsonAndGsonProvider.get(), mApplicationAndApplicationProvider.get());
    ActivitysGiftPackageDetailsModel_MembersInjector.injectMGson(instance, mGsonAndGsonProvider.get());
    ActivitysGiftPackageDetailsModel_MembersInjector.injectMApplication(instance, mApplicationAndApplicationProvider.get());
    return instance;
  }

  public static ActivitysGiftPackageDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonAndGsonProvider,
      Provider<Application> mApplicationAndApplicationProvider) {
    return new ActivitysGiftPackageDetailsModel_Factory(repositoryManagerProvider, mGsonAndGsonProvider, mApplicationAndApplicationProvider);
  }

  /**
   * No field injection happens on this path, so the model's Gson and Application are exactly the
   * arguments passed in.
   */
  public static ActivitysGiftPackageDetailsModel newActivitysGiftPackageDetailsModel(
      IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
    return new ActivitysGiftPackageDetailsModel(repositoryManager, mGson, mApplication);
  }
}
