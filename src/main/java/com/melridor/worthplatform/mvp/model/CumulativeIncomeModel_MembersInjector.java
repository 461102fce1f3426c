/*
 * Fills CumulativeIncomeModel's mGson and mApplication fields. It can do this from stored
 * providers through injectMembers, or from direct values through the static methods that
 * CumulativeIncomeModel_Factory calls right after it constructs the model.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CumulativeIncomeModel_MembersInjector implements MembersInjector<CumulativeIncomeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CumulativeIncomeModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CumulativeIncomeModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CumulativeIncomeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Both providers are asked again on every call, and their results overwrite any values already
   * in the fields.
   */
  @Override
  public void injectMembers(CumulativeIncomeModel instance) {
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  /**
   * This static form writes the given value directly, null included, without touching any
   * provider.
   */
  public static void injectMGson(CumulativeIncomeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CumulativeIncomeModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
