/*
 * Sets the injected Gson and Application fields on an existing MyClientListModel. injectMembers
 * takes one value from each provider and passes it to the two static setters.
 * MyClientListModel_Factory calls the same setters directly, so both routes assign the fields
 * identically. Direct assignment depends on those fields being package-private in the same
 * package.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyClientListModel_MembersInjector implements MembersInjector<MyClientListModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public MyClientListModel_MembersInjector(
          Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyClientListModel> create(
          Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MyClientListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyClientListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MyClientListModel instance, Gson mGson) {
    // Plain assignment replaces any previous value, and null is stored as is.
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyClientListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
