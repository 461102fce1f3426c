/*
 * Writes the Gson and Application fields of a ClientMaintainModel that is already built.
 * injectMembers takes one value from each stored provider and hands it to the static setters,
 * which ClientMaintainModel_Factory also uses directly.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClientMaintainModel_MembersInjector implements MembersInjector<ClientMaintainModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ClientMaintainModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ClientMaintainModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ClientMaintainModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ClientMaintainModel instance) {
    // Both providers are queried again on each call; Gson goes in before Application, and nothing
    // here rejects a null.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ClientMaintainModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ClientMaintainModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
