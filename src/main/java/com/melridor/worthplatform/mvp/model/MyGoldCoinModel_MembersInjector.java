/*
 * Writes the injected Gson and Application fields of an existing MyGoldCoinModel. injectMembers
 * takes one value from each provider and passes it to the two static setters.
 * MyGoldCoinModel_Factory calls those setters directly, so both routes set the fields the same
 * way. This requires the fields to be non-private and in this package.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyGoldCoinModel_MembersInjector
        implements MembersInjector<MyGoldCoinModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public MyGoldCoinModel_MembersInjector(
          Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyGoldCoinModel> create(
          Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MyGoldCoinModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyGoldCoinModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MyGoldCoinModel instance, Gson mGson) {
    // Plain assignment replaces any earlier value, and a null argument is kept.
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyGoldCoinModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
