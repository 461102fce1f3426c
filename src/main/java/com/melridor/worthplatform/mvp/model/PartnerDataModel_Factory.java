/*
 * Creates PartnerDataModel instances in two steps. First it constructs the model with the
 * repository manager, then it fills the Gson and Application fields through the static methods of
 * PartnerDataModel_MembersInjector. create() only stores the three providers; each get() resolves
 * them and returns a new, fully populated model.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PartnerDataModel_Factory implements Factory<PartnerDataModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PartnerDataModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PartnerDataModel get() {
    // The injector writes into the instance built here, so its Gson and Application fields stay
    // null until the next two calls run.
    PartnerDataModel instance = newPartnerDataModel(repositoryManagerProvider.get());
    PartnerDataModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PartnerDataModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PartnerDataModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PartnerDataModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model with only the repository manager. Its mGson and mApplication fields remain
   * null until something injects them.
   */
  public static PartnerDataModel newPartnerDataModel(IRepositoryManager repositoryManager) {
    return new PartnerDataModel(repositoryManager);
  }
}
