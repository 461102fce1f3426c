/*
 * Sets the Gson and Application fields of an ActivitysListModel. injectMembers pulls one value
 * from each stored provider and calls the static setters. The factory calls the same setters after
 * construction. Each setter is a plain field write with no null check.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivitysListModel_MembersInjector implements MembersInjector<ActivitysListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ActivitysListModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ActivitysListModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ActivitysListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Running this again on the same model replaces both fields with newly provided values.
   */
  @Override
  public void injectMembers(ActivitysListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ActivitysListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ActivitysListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
