/*
 * Fills the two injected fields of a ClientQualityPageModel that is already built. injectMembers
 * draws one value from each stored provider and hands it to the static setters, which
 * ClientQualityPageModel_Factory also calls directly with values from its own providers.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClientQualityPageModel_MembersInjector implements MembersInjector<ClientQualityPageModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ClientQualityPageModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ClientQualityPageModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ClientQualityPageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ClientQualityPageModel instance) {
    // Both providers are asked again on every call; Gson is set before Application, and neither
    // setter guards against null.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ClientQualityPageModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ClientQualityPageModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
