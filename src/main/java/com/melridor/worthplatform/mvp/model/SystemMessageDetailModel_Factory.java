/*
 * Produces SystemMessageDetailModel by constructing it with the repository manager, then setting
 * mGson and mApplication through SystemMessageDetailModel_MembersInjector. Each get() pulls fresh
 * values from all three providers and returns a new model. The field writes must come after
 * construction, since they target that instance. newSystemMessageDetailModel() leaves both fields
 * null, so code that needs them must inject them separately.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SystemMessageDetailModel_Factory implements Factory<SystemMessageDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SystemMessageDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SystemMessageDetailModel get() {
    // Only the repository manager provider is read before construction. The Gson and Application
    // providers are read afterward, once each.
    SystemMessageDetailModel instance =
        new SystemMessageDetailModel(repositoryManagerProvider.get());
    SystemMessageDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SystemMessageDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SystemMessageDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SystemMessageDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SystemMessageDetailModel newSystemMessageDetailModel(
      IRepositoryManager repositoryManager) {
    return new SystemMessageDetailModel(repositoryManager);
  }
}
