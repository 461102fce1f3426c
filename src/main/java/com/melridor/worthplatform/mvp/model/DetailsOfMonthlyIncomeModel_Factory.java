/*
 * Builds DetailsOfMonthlyIncomeModel instances. get constructs the model with a repository manager
 * from its provider, then fills mGson and mApplication by calling
 * DetailsOfMonthlyIncomeModel_MembersInjector's static setters, and returns it. Every get reads
 * all three providers again and yields a new model. create only wraps the providers.
 * newDetailsOfMonthlyIncomeModel calls just the constructor, so its model keeps null Gson and
 * Application fields until they are injected some other way.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailsOfMonthlyIncomeModel_Factory implements Factory<DetailsOfMonthlyIncomeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DetailsOfMonthlyIncomeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DetailsOfMonthlyIncomeModel get() {
    // Construction comes first and the two fields are set afterwards, so the constructor cannot
    // use them.
    DetailsOfMonthlyIncomeModel instance = new DetailsOfMonthlyIncomeModel(repositoryManagerProvider.get());
    DetailsOfMonthlyIncomeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DetailsOfMonthlyIncomeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DetailsOfMonthlyIncomeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DetailsOfMonthlyIncomeModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static DetailsOfMonthlyIncomeModel newDetailsOfMonthlyIncomeModel(
      IRepositoryManager repositoryManager) {
    return new DetailsOfMonthlyIncomeModel(repositoryManager);
  }
}
