/*
 * Sets the Gson and Application fields on a ClientDataModel that already exists. injectMembers
 * takes one value from each stored provider and passes it to the static setters, which
 * ClientDataModel_Factory also calls directly with values from its own providers.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClientDataModel_MembersInjector implements MembersInjector<ClientDataModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ClientDataModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ClientDataModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ClientDataModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ClientDataModel instance) {
    // Each call asks both providers again; Gson is set before Application, and neither setter
    // checks for null.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ClientDataModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ClientDataModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
