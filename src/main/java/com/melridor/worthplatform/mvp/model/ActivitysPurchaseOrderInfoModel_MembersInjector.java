/*
 * Writes Gson and Application into an existing ActivitysPurchaseOrderInfoModel. injectMembers
 * takes one value from each stored provider and passes it to the matching static setter. The
 * factory also calls those setters right after constructing a model. The setters assign
 * package-visible fields directly and do not reject null.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivitysPurchaseOrderInfoModel_MembersInjector implements MembersInjector<ActivitysPurchaseOrderInfoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ActivitysPurchaseOrderInfoModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ActivitysPurchaseOrderInfoModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ActivitysPurchaseOrderInfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * A repeated call simply replaces both fields with new provider values.
   */
  @Override
  public void injectMembers(ActivitysPurchaseOrderInfoModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ActivitysPurchaseOrderInfoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ActivitysPurchaseOrderInfoModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
