/*
 * Writes Gson and Application into a PartnerMonthDataModel that already exists, taking them from
 * two stored providers. The static setters assign the package-private fields directly, which is
 * why the model does not declare them private.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class PartnerMonthDataModel_MembersInjector implements MembersInjector<PartnerMonthDataModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PartnerMonthDataModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PartnerMonthDataModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PartnerMonthDataModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PartnerMonthDataModel instance) {
    // Each call asks both providers again, Gson before Application, and overwrites whatever the
    // fields held.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PartnerMonthDataModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PartnerMonthDataModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
