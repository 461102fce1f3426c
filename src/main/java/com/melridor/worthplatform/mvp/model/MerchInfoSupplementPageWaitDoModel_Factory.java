/*
 * Dagger factory for MerchInfoSupplementPageWaitDoModel that passes a repository manager, Gson and
 * Application from its providers straight into the model's constructor. create only stores the
 * three providers. Each get call resolves all three and builds a new model; nothing is cached
 * here.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MerchInfoSupplementPageWaitDoModel_Factory implements Factory<MerchInfoSupplementPageWaitDoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MerchInfoSupplementPageWaitDoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The provider values go into the constructor in the order repository manager, Gson,
   * Application, matching the model's parameter list.
   */
  @Override
  public MerchInfoSupplementPageWaitDoModel get() {
    return new MerchInfoSupplementPageWaitDoModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static equivalent of the constructor; no provider is read until get is called.
   */
  public static MerchInfoSupplementPageWaitDoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MerchInfoSupplementPageWaitDoModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
