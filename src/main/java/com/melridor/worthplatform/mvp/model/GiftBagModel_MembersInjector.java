/*
 * Fills in the Gson and Application fields of an already built GiftBagModel by asking two Dagger
 * providers for values and assigning them directly. The static inject methods set one field each,
 * so they can be used without a full injector; because they write the fields from another class,
 * those fields must be visible within this package.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class GiftBagModel_MembersInjector implements MembersInjector<GiftBagModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GiftBagModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GiftBagModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new GiftBagModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(GiftBagModel instance) {
    // Gson is assigned before Application, and both providers are asked again on every call, so
    // repeated injection may hand over new objects if the providers are unscoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(GiftBagModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      GiftBagModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
