/*
 * Creates NotificationListFragmentModel objects for Dagger in two steps. get() builds the model
 * with only the repository manager, then writes mGson and mApplication through
 * NotificationListFragmentModel_MembersInjector. Until that second step both fields are null, so
 * the constructor cannot rely on them. create() only wraps the three providers, no provider is
 * queried until get() is called, and each get() yields a new instance.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationListFragmentModel_Factory implements Factory<NotificationListFragmentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NotificationListFragmentModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NotificationListFragmentModel get() {
    NotificationListFragmentModel instance = new NotificationListFragmentModel(repositoryManagerProvider.get());
    NotificationListFragmentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NotificationListFragmentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NotificationListFragmentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NotificationListFragmentModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only path that returns a model whose injected fields are still null.
   */
  public static NotificationListFragmentModel newNotificationListFragmentModel(
      IRepositoryManager repositoryManager) {
    return new NotificationListFragmentModel(repositoryManager);
  }
}
