/*
 * Sets mGson and mApplication on a MerchantAccessListModel after it has been constructed, taking
 * the values from two providers. injectMembers fetches both values and delegates to the static
 * setters. MerchantAccessListModel_Factory calls the same setters directly right after
 * construction. The order is always Gson first, then Application.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MerchantAccessListModel_MembersInjector implements MembersInjector<MerchantAccessListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MerchantAccessListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MerchantAccessListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MerchantAccessListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Resolves each provider on every call, so injecting twice fetches and assigns the values again.
   */
  @Override
  public void injectMembers(MerchantAccessListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-private field directly, which only works because this class shares the
   * model's package.
   */
  public static void injectMGson(MerchantAccessListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MerchantAccessListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
