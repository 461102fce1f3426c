/*
 * Fills the injected Gson and Application fields of an existing ActivitysConfirmSuccessModel.
 * injectMembers takes one value from each stored provider and passes it to the matching static
 * setter. The factory also calls those setters directly after construction. Each setter writes the
 * package-visible field in place with no null check, so passing null clears the field.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivitysConfirmSuccessModel_MembersInjector implements MembersInjector<ActivitysConfirmSuccessModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ActivitysConfirmSuccessModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ActivitysConfirmSuccessModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ActivitysConfirmSuccessModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Neither setter reads the other field, so the Gson-then-Application order does not change the
   * outcome.
   */
  @Override
  public void injectMembers(ActivitysConfirmSuccessModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ActivitysConfirmSuccessModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ActivitysConfirmSuccessModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
