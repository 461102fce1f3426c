/*
 * Sets PartnerDayDataModel's field-injected Gson and Application on an already built instance.
 * injectMembers resolves both providers and assigns the results. The static methods assign a
 * supplied value directly and are also used by PartnerDayDataModel_Factory, which does not call
 * injectMembers.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PartnerDayDataModel_MembersInjector implements MembersInjector<PartnerDayDataModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PartnerDayDataModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PartnerDayDataModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PartnerDayDataModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PartnerDayDataModel instance) {
    // Gson is resolved and assigned before Application. Repeated calls fetch from the providers
    // again and replace the previous values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PartnerDayDataModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PartnerDayDataModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
