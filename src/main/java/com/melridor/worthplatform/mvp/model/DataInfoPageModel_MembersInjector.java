/*
 * Assigns the Gson and Application fields of a DataInfoPageModel that already exists. On each
 * call, injectMembers takes one value from each stored provider and writes it with the matching
 * static setter. DataInfoPageModel_Factory calls the same setters right after construction. The
 * setters write the package-visible fields directly and overwrite any earlier value.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataInfoPageModel_MembersInjector implements MembersInjector<DataInfoPageModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DataInfoPageModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DataInfoPageModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DataInfoPageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DataInfoPageModel instance) {
    // A second call reads both providers again and replaces the values set earlier.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(DataInfoPageModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DataInfoPageModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
