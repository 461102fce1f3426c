/*
 * Builds a MerchantAccessListModel in two steps. First it constructs the model with the repository
 * manager, then it sets the Gson and Application fields through the static setters of
 * MerchantAccessListModel_MembersInjector. Because the fields are assigned after the constructor
 * returns, the constructor cannot use them. Each get returns a new instance, and no value is
 * cached here.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MerchantAccessListModel_Factory implements Factory<MerchantAccessListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MerchantAccessListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MerchantAccessListModel get() {
    MerchantAccessListModel instance =
        newMerchantAccessListModel(repositoryManagerProvider.get());
    // Field injection has to follow construction. Gson then Application matches the order used by
    // injectMembers in the members injector.
    MerchantAccessListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MerchantAccessListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the three providers without resolving any of them.
   */
  public static MerchantAccessListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MerchantAccessListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor and does no field injection, so a caller using it alone gets a model
   * whose Gson and Application are still null.
   */
  public static MerchantAccessListModel newMerchantAccessListModel(
      IRepositoryManager repositoryManager) {
    return new MerchantAccessListModel(repositoryManager);
  }
}
