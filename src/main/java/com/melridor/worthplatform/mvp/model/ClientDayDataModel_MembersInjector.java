/*
 * Fills the two injected fields of an existing ClientDayDataModel. injectMembers draws one value
 * from each stored provider and passes it to the static setters; ClientDayDataModel_Factory calls
 * the same setters with values from its own providers.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClientDayDataModel_MembersInjector implements MembersInjector<ClientDayDataModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ClientDayDataModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ClientDayDataModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ClientDayDataModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ClientDayDataModel instance) {
    // Providers are asked again on every call; Gson is set before Application, and a null value is
    // stored as it is.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ClientDayDataModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ClientDayDataModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
