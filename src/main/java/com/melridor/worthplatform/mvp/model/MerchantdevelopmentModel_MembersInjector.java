/*
 * Writes mGson and mApplication into a MerchantdevelopmentModel that already exists, using values
 * from two providers. injectMembers resolves both providers and calls the static setters in the
 * order Gson, then Application. MerchantdevelopmentModel_Factory uses the same static setters
 * directly after constructing the model.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MerchantdevelopmentModel_MembersInjector implements MembersInjector<MerchantdevelopmentModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MerchantdevelopmentModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MerchantdevelopmentModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MerchantdevelopmentModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Fetches fresh provider values on each call; the instance must already be constructed.
   */
  @Override
  public void injectMembers(MerchantdevelopmentModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field write into the package-private field; making the field private in the model would
   * break this setter.
   */
  public static void injectMGson(MerchantdevelopmentModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MerchantdevelopmentModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
