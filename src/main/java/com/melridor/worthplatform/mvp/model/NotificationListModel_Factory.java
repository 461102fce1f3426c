/*
 * Supplies NotificationListModel to Dagger by querying all three providers on each get() and
 * passing the values straight to the constructor, so no members injector is involved. create()
 * only stores the providers; nothing is resolved until get() runs, and every get() returns a new
 * model.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationListModel_Factory implements Factory<NotificationListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public NotificationListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NotificationListModel get() {
    // Providers are read in constructor-parameter order: repository manager, Gson, Application.
    return new NotificationListModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static NotificationListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new NotificationListModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
