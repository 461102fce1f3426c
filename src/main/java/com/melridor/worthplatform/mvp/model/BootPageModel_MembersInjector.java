/*
 * Sets the Gson and Application fields of an existing BootPageModel, either both at once through
 * injectMembers or one by one through the static setters the factory calls.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BootPageModel_MembersInjector implements MembersInjector<BootPageModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BootPageModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BootPageModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BootPageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BootPageModel instance) {
    // Each call asks its provider again, so injecting the same instance twice overwrites both
    // fields with the providers' current results.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain field write; it needs the field to stay package-private.
   */
  public static void injectMGson(BootPageModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BootPageModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
