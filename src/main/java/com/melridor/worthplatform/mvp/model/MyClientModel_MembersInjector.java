/*
 * Assigns the injected Gson and Application fields of an existing MyClientModel. injectMembers
 * takes a value from each provider and hands it to the matching static setter. The factory uses
 * the same setters right after construction. Direct field writes require those fields to stay
 * non-private and in this package.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyClientModel_MembersInjector implements MembersInjector<MyClientModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public MyClientModel_MembersInjector(
          Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyClientModel> create(
          Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MyClientModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyClientModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MyClientModel instance, Gson mGson) {
    // Replaces any earlier value, and a null argument is kept as is.
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyClientModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
