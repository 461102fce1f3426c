/*
 * Writes mGson and mApplication straight into a ServiceOrderModel that already exists, so those
 * fields cannot be private. injectMembers() takes one value from each provider and passes it to
 * the two static setters. ServiceOrderModel_Factory.get() also calls those setters directly after
 * construction.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceOrderModel_MembersInjector implements MembersInjector<ServiceOrderModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ServiceOrderModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ServiceOrderModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ServiceOrderModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ServiceOrderModel instance) {
    // Neither setter reads the other field, so the order of these two calls has no effect on the
    // result.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ServiceOrderModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ServiceOrderModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
