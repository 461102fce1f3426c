/*
 * Creates PartnerDayDataModel instances by constructing each one with the repository manager and
 * then setting its Gson and Application fields through PartnerDayDataModel_MembersInjector's
 * static methods. create() only stores the three providers. Each get() resolves all three and
 * returns a new model whose fields are already populated.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PartnerDayDataModel_Factory implements Factory<PartnerDayDataModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PartnerDayDataModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PartnerDayDataModel get() {
    // Construction has to come first because the following injector calls assign fields on this
    // existing instance. Until they run, mGson and mApplication are null.
    PartnerDayDataModel instance = newPartnerDayDataModel(repositoryManagerProvider.get());
    PartnerDayDataModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PartnerDayDataModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PartnerDayDataModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PartnerDayDataModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose Gson and Application fields are still null. They are filled only by the
   * injector methods.
   */
  public static PartnerDayDataModel newPartnerDayDataModel(IRepositoryManager repositoryManager) {
    return new PartnerDayDataModel(repositoryManager);
  }
}
