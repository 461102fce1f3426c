/*
 * Fills the Gson and Application fields of an existing PartnerVoiceContributeModel from a pair of
 * providers. The factory calls the static setters directly, while injectMembers covers objects
 * built elsewhere. Both write package-private fields, so this class must share the model's
 * package.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class PartnerVoiceContributeModel_MembersInjector
    implements MembersInjector<PartnerVoiceContributeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PartnerVoiceContributeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PartnerVoiceContributeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PartnerVoiceContributeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PartnerVoiceContributeModel instance) {
    // Asks each provider once per call, Gson first, and replaces any earlier values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PartnerVoiceContributeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PartnerVoiceContributeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
