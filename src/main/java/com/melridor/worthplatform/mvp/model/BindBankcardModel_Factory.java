/*
 * Dagger factory for BindBankcardModel, whose Gson and Application are both constructor parameters
 * and @Inject fields; each of those two providers therefore serves both roles, as the combined
 * field names show.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindBankcardModel_Factory implements Factory<BindBankcardModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonAndGsonProvider;

  private final Provider<Application> mApplicationAndApplicationProvider;

  public BindBankcardModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonAndGsonProvider,
      Provider<Application> mApplicationAndApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonAndGsonProvider = mGsonAndGsonProvider;
    this.mApplicationAndApplicationProvider = mApplicationAndApplicationProvider;
  }

  @Override
  public BindBankcardModel get() {
    // The model is built with all three values first; the two injector calls below then ask the
    // Gson and Application providers a second time and overwrite the fields with those results.
    BindBankcardModel instance = newBindBankcardModel(repositoryManagerProvider.get(), mGsonAndGsonProvider.get(), mApplicationAndApplicationProvider.get());
    // With unscoped providers the field ends up holding the second value rather than the one
    // passed to the constructor; with scoped providers both calls return the same object.
    BindBankcardModel_MembersInjector.injectMGson(instance, mGsonAndGsonProvider.get());
    BindBankcardModel_MembersInjector.injectMApplication(instance, mApplicationAndApplicationProvider.get());
    return instance;
  }

  public static BindBankcardModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonAndGsonProvider,
      Provider<Application> mApplicationAndApplicationProvider) {
    return new BindBankcardModel_Factory(repositoryManagerProvider, mGsonAndGsonProvider, mApplicationAndApplicationProvider);
  }

  public static BindBankcardModel newBindBankcardModel(IRepositoryManager repositoryManager,
      Gson mGson, Application mApplication) {
    return new BindBankcardModel(repositoryManager, mGson, mApplication);
  }
}
