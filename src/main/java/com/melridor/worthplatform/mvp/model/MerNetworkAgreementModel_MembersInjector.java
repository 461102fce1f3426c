/*
 * Assigns the injected Gson and Application to an existing MerNetworkAgreementModel. It writes the
 * package-private fields directly, which works because this class is in the same package. The
 * static inject methods are also used by the factory's get().
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MerNetworkAgreementModel_MembersInjector implements MembersInjector<MerNetworkAgreementModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MerNetworkAgreementModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MerNetworkAgreementModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MerNetworkAgreementModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MerNetworkAgreementModel instance) {
    // Asks each provider for a value at injection time, then assigns Gson before Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MerNetworkAgreementModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MerNetworkAgreementModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
