/*
 * Builds TransferMerchantModel objects for Dagger. get() runs the constructor with the repository
 * manager, then injects the Gson and Application fields through
 * TransferMerchantModel_MembersInjector's static setters. Each get() call returns a new instance
 * and reads every provider once, so the providers decide any reuse of the injected values.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransferMerchantModel_Factory implements Factory<TransferMerchantModel> {
  /**
   * The providers are only stored here and are resolved later, in get().
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TransferMerchantModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TransferMerchantModel get() {
    // The model is incomplete at this point, because mGson and mApplication are assigned only on
    // the next two lines.
    TransferMerchantModel instance = new TransferMerchantModel(repositoryManagerProvider.get());
    TransferMerchantModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TransferMerchantModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TransferMerchantModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TransferMerchantModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs the model without field injection, so the caller must still set mGson and
   * mApplication.
   */
  public static TransferMerchantModel newTransferMerchantModel(
      IRepositoryManager repositoryManager) {
    return new TransferMerchantModel(repositoryManager);
  }
}
