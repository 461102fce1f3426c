/*
 * Sets the Gson and Application fields of a DataInfoModel that already exists. injectMembers reads
 * one value from each stored provider and hands it to the matching static setter.
 * DataInfoModel_Factory calls the same two setters directly, right after it builds a model. Each
 * setter assigns its field outright and replaces any earlier value.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataInfoModel_MembersInjector implements MembersInjector<DataInfoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DataInfoModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DataInfoModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DataInfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DataInfoModel instance) {
    // Gson is set before Application, but neither setter reads the other field, so their order
    // carries no dependency.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(DataInfoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DataInfoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
