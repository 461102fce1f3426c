/*
 * Builds SystemNotificationModel objects for Dagger in two steps. get() first calls the
 * constructor with the repository manager, then sets the Gson and Application fields through the
 * static setters on SystemNotificationModel_MembersInjector. Every get() call reads each provider
 * once and returns a new model, so any sharing of instances depends on the providers passed in.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SystemNotificationModel_Factory implements Factory<SystemNotificationModel> {
  /**
   * The three providers are read only inside get(), never in the constructor, so building the
   * factory does not create any dependency.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SystemNotificationModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SystemNotificationModel get() {
    // The fields are set only after the constructor returns, so the constructor cannot rely on
    // mGson or mApplication.
    SystemNotificationModel instance = new SystemNotificationModel(repositoryManagerProvider.get());
    SystemNotificationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SystemNotificationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SystemNotificationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SystemNotificationModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without the field step, so the caller must inject mGson and mApplication
   * before using them.
   */
  public static SystemNotificationModel newSystemNotificationModel(
      IRepositoryManager repositoryManager) {
    return new SystemNotificationModel(repositoryManager);
  }
}
