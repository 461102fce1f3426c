/*
 * Sets the Gson and Application fields on a TransferMerchantModel that has already been built.
 * injectMembers pulls a value from each provider and passes it to the static setters.
 * TransferMerchantModel_Factory reuses the same setters right after it calls the constructor.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransferMerchantModel_MembersInjector implements MembersInjector<TransferMerchantModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TransferMerchantModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TransferMerchantModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TransferMerchantModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TransferMerchantModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A direct field write that overwrites any earlier value. The field is package-visible, so this
   * setter must live in the model's package.
   */
  public static void injectMGson(TransferMerchantModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TransferMerchantModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
