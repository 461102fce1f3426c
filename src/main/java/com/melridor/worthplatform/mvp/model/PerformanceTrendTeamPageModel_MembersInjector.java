/*
 * Fills the Gson and Application fields of an existing PerformanceTrendTeamPageModel.
 * injectMembers fetches one value from each stored provider and passes it to a static setter. The
 * factory calls the same setters right after construction, so both routes assign the fields
 * identically.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PerformanceTrendTeamPageModel_MembersInjector implements MembersInjector<PerformanceTrendTeamPageModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PerformanceTrendTeamPageModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PerformanceTrendTeamPageModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PerformanceTrendTeamPageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PerformanceTrendTeamPageModel instance) {
    // Each call asks the providers again, so injecting twice can replace the fields with different
    // objects if the providers hand out new ones.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PerformanceTrendTeamPageModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PerformanceTrendTeamPageModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
