/*
 * Injects Gson and Application into the fields of a TransferMerchantSucModel that has already been
 * built. injectMembers reads each provider once and passes the values to the static setters, which
 * the factory also calls.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransferMerchantSucModel_MembersInjector implements MembersInjector<TransferMerchantSucModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TransferMerchantSucModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TransferMerchantSucModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TransferMerchantSucModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TransferMerchantSucModel instance) {
    // Gson is assigned first, then Application. Calling this again replaces both with new provider
    // values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain assignment to a package-visible field; it replaces whatever the field held before.
   */
  public static void injectMGson(TransferMerchantSucModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TransferMerchantSucModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
