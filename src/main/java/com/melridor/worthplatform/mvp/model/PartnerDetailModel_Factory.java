/*
 * Builds PartnerDetailModel for the dependency graph in two steps: constructor injection of the
 * repository manager, then field injection of Gson and Application through
 * PartnerDetailModel_MembersInjector. The three providers are stored at construction, and each is
 * queried once per get() call.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class PartnerDetailModel_Factory implements Factory<PartnerDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PartnerDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PartnerDetailModel get() {
    // The instance must exist before its fields can be set, so construction comes first. Every
    // get() returns a new object.
    PartnerDetailModel instance = new PartnerDetailModel(repositoryManagerProvider.get());
    PartnerDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PartnerDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PartnerDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PartnerDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model from the repository manager alone, so mGson and mApplication stay null unless
   * a members injector runs afterwards.
   */
  public static PartnerDetailModel newPartnerDetailModel(IRepositoryManager repositoryManager) {
    return new PartnerDetailModel(repositoryManager);
  }
}
