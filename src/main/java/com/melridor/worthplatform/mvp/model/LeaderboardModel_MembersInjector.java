/*
 * Fills an existing LeaderboardModel's mGson and mApplication fields rather than passing them
 * through its constructor. The two providers are stored at creation and each is queried once per
 * injectMembers call. The static inject methods let a caller set one field directly with a value
 * it already holds.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeaderboardModel_MembersInjector implements MembersInjector<LeaderboardModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LeaderboardModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LeaderboardModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LeaderboardModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is assigned before Application, and both values are fetched at injection time. If a
   * provider builds a new object on each get(), every injected model receives its own pair.
   */
  @Override
  public void injectMembers(LeaderboardModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, so LeaderboardModel must keep mGson and mApplication visible to
   * this package for this class to compile.
   */
  public static void injectMGson(LeaderboardModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LeaderboardModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
