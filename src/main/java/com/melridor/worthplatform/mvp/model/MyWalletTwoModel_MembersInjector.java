/*
 * Fills the two field-injected members of MyWalletTwoModel. injectMembers reads one value from
 * each provider and writes it through the static setters. The factory also calls these setters
 * directly on new instances. They can write the package-private fields because they share the
 * model's package.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyWalletTwoModel_MembersInjector
    implements MembersInjector<MyWalletTwoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyWalletTwoModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyWalletTwoModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MyWalletTwoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is set before Application. Neither setter checks for null, so a null from a provider is
   * stored as it is.
   */
  @Override
  public void injectMembers(MyWalletTwoModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MyWalletTwoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyWalletTwoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
