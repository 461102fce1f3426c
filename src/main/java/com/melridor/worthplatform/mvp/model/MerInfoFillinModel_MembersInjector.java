/*
 * Fills the two injectable fields of an existing MerInfoFillinModel, Gson and Application, by
 * assigning them directly. injectMembers reads one value from each provider and hands it to the
 * static helpers, which the factory also calls on its own. Direct assignment works because this
 * class shares the model's package and the fields are package-visible.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MerInfoFillinModel_MembersInjector implements MembersInjector<MerInfoFillinModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MerInfoFillinModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MerInfoFillinModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MerInfoFillinModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MerInfoFillinModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MerInfoFillinModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MerInfoFillinModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
