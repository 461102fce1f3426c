/*
 * Writes the Gson and Application fields of a NotificationListFragmentModel after the object
 * exists. injectMembers reads each provider once per call and delegates to the static setters,
 * which the matching factory also uses. The setters can reach the package-private fields only
 * because they sit in the same package as the model.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationListFragmentModel_MembersInjector implements MembersInjector<NotificationListFragmentModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NotificationListFragmentModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NotificationListFragmentModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NotificationListFragmentModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NotificationListFragmentModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain assignment with no null check; a second call overwrites the earlier value.
   */
  public static void injectMGson(NotificationListFragmentModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NotificationListFragmentModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
