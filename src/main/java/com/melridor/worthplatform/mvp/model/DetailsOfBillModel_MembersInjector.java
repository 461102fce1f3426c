/*
 * Writes the Gson and Application fields of a DetailsOfBillModel that already exists.
 * injectMembers reads each stored provider once and passes the value to the matching static
 * setter. The factory calls those same setters directly after construction. Each setter assigns
 * its field outright, replacing any earlier value, including the null that onDestroy leaves
 * behind.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailsOfBillModel_MembersInjector
    implements MembersInjector<DetailsOfBillModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DetailsOfBillModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DetailsOfBillModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DetailsOfBillModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DetailsOfBillModel instance) {
    // Both providers are read on every call, so repeated injection can assign different instances
    // each time.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(DetailsOfBillModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DetailsOfBillModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
