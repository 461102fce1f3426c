/*
 * Fills the Gson and Application fields of a SystemNotificationModel that has already been built.
 * injectMembers reads one value from each provider and passes it to the two static setters. The
 * factory also calls these setters directly after construction.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemNotificationModel_MembersInjector implements MembersInjector<SystemNotificationModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SystemNotificationModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SystemNotificationModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SystemNotificationModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SystemNotificationModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes straight into the field and replaces any earlier value, so calling it again rebinds the
   * model.
   */
  public static void injectMGson(SystemNotificationModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SystemNotificationModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
