/*
 * Injects Gson and Application into the package-visible fields of an existing PresentResultModel.
 * injectMembers draws a value from each provider and passes it to the matching static setter. The
 * factory uses those same setters after construction, so both routes share a single assignment
 * path.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PresentResultModel_MembersInjector implements MembersInjector<PresentResultModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PresentResultModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PresentResultModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PresentResultModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PresentResultModel instance) {
    // Calling this again reads the providers again and overwrites both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PresentResultModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PresentResultModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
