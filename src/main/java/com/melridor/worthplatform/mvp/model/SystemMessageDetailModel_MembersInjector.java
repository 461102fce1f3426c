/*
 * Writes the injectable Gson and Application fields of a SystemMessageDetailModel that already
 * exists. injectMembers() gets one value from each stored provider and hands it to the matching
 * static setter. The factory calls those same setters directly, so both ways of filling the model
 * set the same fields. Direct assignment requires the fields to stay non-private and in this
 * package.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemMessageDetailModel_MembersInjector
    implements MembersInjector<SystemMessageDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SystemMessageDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SystemMessageDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SystemMessageDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SystemMessageDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SystemMessageDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SystemMessageDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
