/*
 * Builds StageSupportGiftDetailModel in two steps, because its constructor takes only the
 * repository manager and Gson and Application arrive as fields. get() constructs the model, then
 * writes both fields through the members injector's static setters before returning it. As a
 * result, callers of get() never receive a model with those fields unset.
 * newStageSupportGiftDetailModel() skips the second step and returns a model whose mGson and
 * mApplication are still null.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StageSupportGiftDetailModel_Factory implements Factory<StageSupportGiftDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StageSupportGiftDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StageSupportGiftDetailModel get() {
    // Only the repository manager provider is read before construction. The Gson and Application
    // providers are read afterward, one call each.
    StageSupportGiftDetailModel instance =
        new StageSupportGiftDetailModel(repositoryManagerProvider.get());
    StageSupportGiftDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StageSupportGiftDetailModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static StageSupportGiftDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StageSupportGiftDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static StageSupportGiftDetailModel newStageSupportGiftDetailModel(
      IRepositoryManager repositoryManager) {
    // Callers of this method must set the two fields themselves, for example through
    // StageSupportGiftDetailModel_MembersInjector, if the model will use them.
    return new StageSupportGiftDetailModel(repositoryManager);
  }
}
