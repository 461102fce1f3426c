/*
 * Fills the two injectable fields of a StageSupportGiftDetailModel that already exists.
 * injectMembers() draws one Gson and one Application from its providers and passes them to the
 * static setters. StageSupportGiftDetailModel_Factory.get() calls the same setters with its own
 * providers, so both routes assign the fields the same way. The setters assign directly, which
 * requires the fields to stay non-private and in this package.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StageSupportGiftDetailModel_MembersInjector
    implements MembersInjector<StageSupportGiftDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StageSupportGiftDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StageSupportGiftDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new StageSupportGiftDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StageSupportGiftDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(StageSupportGiftDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      StageSupportGiftDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
