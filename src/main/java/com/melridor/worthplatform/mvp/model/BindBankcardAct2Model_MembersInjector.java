/*
 * Fills the two @Inject fields of BindBankcardAct2Model, either for an existing instance through
 * injectMembers or one field at a time through the static setters that the factory calls.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindBankcardAct2Model_MembersInjector implements MembersInjector<BindBankcardAct2Model> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BindBankcardAct2Model_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BindBankcardAct2Model> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BindBankcardAct2Model_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BindBankcardAct2Model instance) {
    // Each call asks its provider again, so running injectMembers a second time replaces both
    // fields with the providers' current results.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, which works because the field is package-private and this class
   * sits in the same package.
   */
  public static void injectMGson(BindBankcardAct2Model instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BindBankcardAct2Model instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
