/*
 * Writes Gson and Application into the @Inject fields of a BindBankcardModel that already exists,
 * replacing whatever the constructor stored there.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindBankcardModel_MembersInjector implements MembersInjector<BindBankcardModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BindBankcardModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BindBankcardModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BindBankcardModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BindBankcardModel instance) {
    // Gson is set before Application; neither setter reads the other field, so this order does not
    // change the result.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field write, possible because the field is package-private and this class shares the
   * model's package.
   */
  public static void injectMGson(BindBankcardModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BindBankcardModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
