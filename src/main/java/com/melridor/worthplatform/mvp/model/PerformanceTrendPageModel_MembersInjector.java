/*
 * Writes the Gson and Application dependencies into the fields of an already built
 * PerformanceTrendPageModel. injectMembers pulls one value from each stored provider and hands it
 * to a static setter. The factory calls those same setters right after construction, so both
 * routes assign the fields the same way.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PerformanceTrendPageModel_MembersInjector implements MembersInjector<PerformanceTrendPageModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PerformanceTrendPageModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PerformanceTrendPageModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PerformanceTrendPageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PerformanceTrendPageModel instance) {
    // Gson is set before Application, but the two setters only assign separate fields, so the
    // order has no effect.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PerformanceTrendPageModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PerformanceTrendPageModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
