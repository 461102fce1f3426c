/*
 * Fills PartnerDataModel's field-injected Gson and Application after construction. injectMembers
 * resolves both providers and assigns the results. The two static methods assign a value they are
 * given directly, and PartnerDataModel_Factory calls them itself without going through
 * injectMembers.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PartnerDataModel_MembersInjector implements MembersInjector<PartnerDataModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PartnerDataModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PartnerDataModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PartnerDataModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PartnerDataModel instance) {
    // Gson is resolved and set before Application. Each call asks both providers again and
    // overwrites any earlier values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PartnerDataModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PartnerDataModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
