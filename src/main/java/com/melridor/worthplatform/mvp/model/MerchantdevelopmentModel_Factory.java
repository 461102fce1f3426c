/*
 * Creates a MerchantdevelopmentModel by calling its single-argument constructor and then filling
 * the Gson and Application fields through MerchantdevelopmentModel_MembersInjector's static
 * setters. create stores the three providers. Every get resolves all three again and returns a new
 * model. Because of this two-step order, the model's constructor runs before mGson and
 * mApplication hold values.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MerchantdevelopmentModel_Factory implements Factory<MerchantdevelopmentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MerchantdevelopmentModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MerchantdevelopmentModel get() {
    // The constructor receives only the repository manager; the other two providers are read after
    // it returns.
    MerchantdevelopmentModel instance =
        newMerchantdevelopmentModel(repositoryManagerProvider.get());
    // Gson is injected before Application, the same order injectMembers uses.
    MerchantdevelopmentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MerchantdevelopmentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MerchantdevelopmentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MerchantdevelopmentModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs without injecting fields, so both injected fields are null on the returned object.
   */
  public static MerchantdevelopmentModel newMerchantdevelopmentModel(
      IRepositoryManager repositoryManager) {
    return new MerchantdevelopmentModel(repositoryManager);
  }
}
