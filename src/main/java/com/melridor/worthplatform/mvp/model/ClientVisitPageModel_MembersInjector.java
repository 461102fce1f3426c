/*
 * Sets the Gson and Application fields on an existing ClientVisitPageModel. injectMembers takes
 * one value from each stored provider and passes it to the static setters, which
 * ClientVisitPageModel_Factory also calls directly with values from its own providers.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClientVisitPageModel_MembersInjector implements MembersInjector<ClientVisitPageModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ClientVisitPageModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ClientVisitPageModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ClientVisitPageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ClientVisitPageModel instance) {
    // The providers are queried again on each call; Gson is assigned before Application, and a
    // null value is stored without any check.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ClientVisitPageModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ClientVisitPageModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
