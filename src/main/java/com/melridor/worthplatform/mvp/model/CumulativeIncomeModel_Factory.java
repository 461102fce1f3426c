/*
 * Creates CumulativeIncomeModel for Dagger. It constructs the model with the repository manager
 * and then sets its mGson and mApplication fields through CumulativeIncomeModel_MembersInjector,
 * so the Gson and Application providers are used only after construction.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CumulativeIncomeModel_Factory implements Factory<CumulativeIncomeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CumulativeIncomeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The order is construction, then Gson, then Application. Each call resolves every provider
   * again and returns a new instance with no caching here.
   */
  @Override
  public CumulativeIncomeModel get() {
    CumulativeIncomeModel instance = new CumulativeIncomeModel(repositoryManagerProvider.get());
    CumulativeIncomeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CumulativeIncomeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * This static creator keeps the providers without calling them, so no dependency is resolved
   * until get runs.
   */
  public static CumulativeIncomeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CumulativeIncomeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model with the constructor alone and leaves mGson and mApplication null. Use
   * injectMembers or the static inject methods afterwards if those fields are needed.
   */
  public static CumulativeIncomeModel newCumulativeIncomeModel(IRepositoryManager repositoryManager) {
    return new CumulativeIncomeModel(repositoryManager);
  }
}
