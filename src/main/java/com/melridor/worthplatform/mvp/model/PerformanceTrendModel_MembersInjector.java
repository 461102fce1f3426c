/*
 * Injects Gson and Application into an already built PerformanceTrendModel from two providers. The
 * factory uses the static setters, and injectMembers serves other callers. Both assign
 * package-private fields directly, which ties this class to the model's package.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class PerformanceTrendModel_MembersInjector implements MembersInjector<PerformanceTrendModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PerformanceTrendModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PerformanceTrendModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PerformanceTrendModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PerformanceTrendModel instance) {
    // One provider lookup per field on each call, Gson then Application, replacing earlier values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PerformanceTrendModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PerformanceTrendModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
