/*
 * Fills the two field-injected members of an existing FullBillModel. injectMembers reads both
 * providers and hands the values to the static setters, which FullBillModel_Factory also calls
 * directly with values it fetched itself.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FullBillModel_MembersInjector implements MembersInjector<FullBillModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FullBillModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FullBillModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new FullBillModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FullBillModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The field is package-private, so this setter only works from the same package; a null argument
   * is stored as it is.
   */
  public static void injectMGson(FullBillModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(FullBillModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
