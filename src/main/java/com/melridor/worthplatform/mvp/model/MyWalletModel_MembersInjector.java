/*
 * Assigns Gson and Application into an existing MyWalletModel's package-private fields. The
 * instance method injectMembers pulls both values from stored providers. The static helpers take
 * values directly, which is how MyWalletModel_Factory uses them after constructing the model.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyWalletModel_MembersInjector implements MembersInjector<MyWalletModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyWalletModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyWalletModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyWalletModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Resolves both providers and assigns the fields in order, Gson then Application; values already
   * in the fields are overwritten.
   */
  @Override
  public void injectMembers(MyWalletModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain field write; it does not check for null and works on any instance, including one already
   * in use.
   */
  public static void injectMGson(MyWalletModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyWalletModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
