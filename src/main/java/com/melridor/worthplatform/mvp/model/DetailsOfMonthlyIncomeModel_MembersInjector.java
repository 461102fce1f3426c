/*
 * Fills the Gson and Application fields of a DetailsOfMonthlyIncomeModel that already exists.
 * injectMembers reads one value from each stored provider and writes it through the matching
 * static setter. The factory calls the same setters right after construction. Each setter assigns
 * the package-visible field directly and overwrites whatever was there, including the null left by
 * onDestroy.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailsOfMonthlyIncomeModel_MembersInjector
    implements MembersInjector<DetailsOfMonthlyIncomeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DetailsOfMonthlyIncomeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DetailsOfMonthlyIncomeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DetailsOfMonthlyIncomeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DetailsOfMonthlyIncomeModel instance) {
    // Gson is set before Application, and neither write depends on the other.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(DetailsOfMonthlyIncomeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      DetailsOfMonthlyIncomeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
