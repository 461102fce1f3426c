/*
 * Sets the Gson and Application fields of an already constructed PresentVerificationModel.
 * injectMembers fetches a value from each stored provider and delegates to a static setter. The
 * factory calls these same setters right after construction, so field injection follows one path
 * whichever route builds the model.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PresentVerificationModel_MembersInjector implements MembersInjector<PresentVerificationModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PresentVerificationModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PresentVerificationModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PresentVerificationModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PresentVerificationModel instance) {
    // Repeated calls fetch from the providers again and overwrite both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PresentVerificationModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PresentVerificationModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
