/*
 * Sets CreateMerchantModel's package-visible mGson and mApplication fields. It does this either
 * from stored providers through injectMembers, or from values handed in directly through the
 * static inject methods, which CreateMerchantModel_Factory uses after construction.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateMerchantModel_MembersInjector implements MembersInjector<CreateMerchantModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CreateMerchantModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CreateMerchantModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CreateMerchantModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls the Gson provider first and then the Application provider, resolving both on every call.
   * Calling it twice on one instance overwrites both fields with whatever the providers return the
   * second time.
   */
  @Override
  public void injectMembers(CreateMerchantModel instance) {
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  /**
   * This static form bypasses the providers and stores the given value as it is, null included.
   */
  public static void injectMGson(CreateMerchantModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CreateMerchantModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
