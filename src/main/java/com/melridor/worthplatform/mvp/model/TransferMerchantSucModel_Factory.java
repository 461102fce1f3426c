/*
 * Builds TransferMerchantSucModel objects for Dagger. get() calls the constructor with the
 * repository manager, then sets the Gson and Application fields through
 * TransferMerchantSucModel_MembersInjector's static setters. Every call creates a new model and
 * reads each provider once.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransferMerchantSucModel_Factory implements Factory<TransferMerchantSucModel> {
  /**
   * Provider references only; nothing is resolved until get() runs.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TransferMerchantSucModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TransferMerchantSucModel get() {
    // After the constructor returns, the two injected fields are still unset; the next two lines
    // assign them.
    TransferMerchantSucModel instance = new TransferMerchantSucModel(repositoryManagerProvider.get());
    TransferMerchantSucModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TransferMerchantSucModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TransferMerchantSucModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TransferMerchantSucModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection completely. A model built here has no Gson or Application until someone
   * injects them.
   */
  public static TransferMerchantSucModel newTransferMerchantSucModel(
      IRepositoryManager repositoryManager) {
    return new TransferMerchantSucModel(repositoryManager);
  }
}
