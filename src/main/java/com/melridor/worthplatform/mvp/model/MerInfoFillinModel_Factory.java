/*
 * Produces MerInfoFillinModel objects in two steps: it builds the model through its one-argument
 * constructor with the repository manager, then writes Gson and Application into its fields
 * through the members injector's static helpers. Each get call reads a fresh value from all three
 * providers, and create is a static shortcut for the constructor.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MerInfoFillinModel_Factory implements Factory<MerInfoFillinModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MerInfoFillinModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MerInfoFillinModel get() {
    // The fields are set only after construction returns, so the model's constructor cannot rely
    // on mGson or mApplication.
    MerInfoFillinModel instance = newMerInfoFillinModel(repositoryManagerProvider.get());
    MerInfoFillinModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MerInfoFillinModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MerInfoFillinModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MerInfoFillinModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MerInfoFillinModel newMerInfoFillinModel(IRepositoryManager repositoryManager) {
    return new MerInfoFillinModel(repositoryManager);
  }
}
