/*
 * Builds MerNetworkAgreementModel instances for injection. get() runs the constructor with the
 * repository manager, then fills mGson and mApplication through the static helpers of
 * MerNetworkAgreementModel_MembersInjector, so each field is set only after the object exists.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MerNetworkAgreementModel_Factory implements Factory<MerNetworkAgreementModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MerNetworkAgreementModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MerNetworkAgreementModel get() {
    // Each call creates a new model and asks every provider again. This class keeps no cached
    // instance.
    MerNetworkAgreementModel instance = newMerNetworkAgreementModel(repositoryManagerProvider.get());
    MerNetworkAgreementModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MerNetworkAgreementModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry point that only stores the three providers. No provider is queried until get()
   * runs.
   */
  public static MerNetworkAgreementModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MerNetworkAgreementModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs the model without field injection, so mGson and mApplication stay null unless they
   * are set afterwards.
   */
  public static MerNetworkAgreementModel newMerNetworkAgreementModel(
      IRepositoryManager repositoryManager) {
    return new MerNetworkAgreementModel(repositoryManager);
  }
}
