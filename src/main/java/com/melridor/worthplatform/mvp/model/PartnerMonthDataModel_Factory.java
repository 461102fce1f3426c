/*
 * Produces PartnerMonthDataModel instances. It first calls the constructor with the repository
 * manager, then assigns Gson and Application through the static setters of
 * PartnerMonthDataModel_MembersInjector. Each get() queries each of the three stored providers
 * once and returns a fresh model.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class PartnerMonthDataModel_Factory implements Factory<PartnerMonthDataModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PartnerMonthDataModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PartnerMonthDataModel get() {
    // Construction has to precede the two setter calls, because they write into the object it
    // returns.
    PartnerMonthDataModel instance = new PartnerMonthDataModel(repositoryManagerProvider.get());
    PartnerMonthDataModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PartnerMonthDataModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PartnerMonthDataModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PartnerMonthDataModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Creates the model with only its constructor argument. Its Gson and Application fields remain
   * null until something injects them.
   */
  public static PartnerMonthDataModel newPartnerMonthDataModel(IRepositoryManager repositoryManager) {
    return new PartnerMonthDataModel(repositoryManager);
  }
}
