/*
 * Injects Gson and Application into the package-visible fields of an
 * ActivitysGiftPackageDetailsModel that already exists. injectMembers reads each provider once and
 * forwards the value to a static setter. The factory reuses the same setters after construction.
 * The setters overwrite whatever the constructor stored, and they accept null without complaint.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivitysGiftPackageDetailsModel_MembersInjector implements MembersInjector<ActivitysGiftPackageDetailsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ActivitysGiftPackageDetailsModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ActivitysGiftPackageDetailsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ActivitysGiftPackageDetailsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Calling this on a model that is already built replaces both fields with new provider values.
   */
  @Override
  public void injectMembers(ActivitysGiftPackageDetailsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ActivitysGiftPackageDetailsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ActivitysGiftPackageDetailsModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
