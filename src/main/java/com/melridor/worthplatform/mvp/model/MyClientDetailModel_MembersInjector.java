/*
 * Fills the injected Gson and Application fields of an existing MyClientDetailModel. injectMembers
 * takes a fresh value from each provider and passes it to the two static setters. The factory also
 * calls those setters directly, so both paths write the fields the same way. This works only
 * because those fields are non-private and in the same package.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyClientDetailModel_MembersInjector
        implements MembersInjector<MyClientDetailModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public MyClientDetailModel_MembersInjector(
          Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyClientDetailModel> create(
          Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MyClientDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyClientDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MyClientDetailModel instance, Gson mGson) {
    // Overwrites any earlier value, and a null argument is stored as is.
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyClientDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
