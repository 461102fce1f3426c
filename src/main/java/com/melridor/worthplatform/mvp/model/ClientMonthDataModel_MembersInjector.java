/*
 * Sets the Gson and Application fields on an existing ClientMonthDataModel. injectMembers pulls
 * one value from each stored provider and passes it to the static setters;
 * ClientMonthDataModel_Factory calls the same setters with values from its own providers.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClientMonthDataModel_MembersInjector implements MembersInjector<ClientMonthDataModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ClientMonthDataModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ClientMonthDataModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ClientMonthDataModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ClientMonthDataModel instance) {
    // Each call asks the providers again; Gson is assigned before Application, and a null from
    // either provider is stored without a check.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ClientMonthDataModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ClientMonthDataModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
