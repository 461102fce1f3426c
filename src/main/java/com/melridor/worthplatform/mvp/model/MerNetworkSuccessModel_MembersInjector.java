/*
 * Fills the mGson and mApplication fields of a MerNetworkSuccessModel that already exists, using
 * two Dagger providers. injectMembers reads one value from each provider and passes it to the
 * matching static setter. A factory that built the instance itself can call those setters
 * directly. Gson is always written before Application.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MerNetworkSuccessModel_MembersInjector implements MembersInjector<MerNetworkSuccessModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MerNetworkSuccessModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MerNetworkSuccessModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MerNetworkSuccessModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls get() on both providers on every call, so whether repeated calls share a Gson or
   * Application instance depends on the providers passed to create.
   */
  @Override
  public void injectMembers(MerNetworkSuccessModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, so the model's field must not be private.
   */
  public static void injectMGson(MerNetworkSuccessModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MerNetworkSuccessModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
