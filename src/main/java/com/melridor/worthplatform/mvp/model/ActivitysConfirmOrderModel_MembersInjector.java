/*
 * Sets ActivitysConfirmOrderModel's package-visible Gson and Application fields, either from the
 * stored providers in injectMembers or directly through the static helpers that the factory calls
 * after construction.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ActivitysConfirmOrderModel_MembersInjector implements MembersInjector<ActivitysConfirmOrderModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ActivitysConfirmOrderModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ActivitysConfirmOrderModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ActivitysConfirmOrderModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ActivitysConfirmOrderModel instance) {
    // Gson is injected before Application; the two writes are independent, so the order only
    // affects which provider is asked first.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ActivitysConfirmOrderModel instance, Gson mGson) {
    // Works only because the field is package-private and this class is in the same package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(ActivitysConfirmOrderModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
