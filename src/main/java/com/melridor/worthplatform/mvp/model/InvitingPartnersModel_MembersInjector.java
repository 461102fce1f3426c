/*
 * Sets the two field-injected members of InvitingPartnersModel. Callers either use an instance
 * from create, which holds a Gson provider and an Application provider, or call the static setters
 * with ready values. injectMembers reads one value from each provider and passes it to those
 * setters, which the model's factory also calls directly.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvitingPartnersModel_MembersInjector implements MembersInjector<InvitingPartnersModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InvitingPartnersModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<InvitingPartnersModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new InvitingPartnersModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(InvitingPartnersModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The field is written directly, which works because it is package-private and this class shares
   * its package.
   */
  public static void injectMGson(InvitingPartnersModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(InvitingPartnersModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
