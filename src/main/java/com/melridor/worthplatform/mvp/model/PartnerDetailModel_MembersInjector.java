/*
 * Sets the Gson and Application fields of an existing PartnerDetailModel from two providers,
 * either through injectMembers or through the static setters that the factory calls directly. It
 * sits in the model's package because it writes the model's package-private fields.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class PartnerDetailModel_MembersInjector implements MembersInjector<PartnerDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PartnerDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PartnerDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PartnerDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PartnerDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PartnerDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PartnerDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
