package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies OrganizationInOutOrderListModel instances to Dagger. It keeps one Provider per
 * constructor argument, and each get() pulls a value from every Provider and passes them in the
 * order repository manager, Gson, Application. create is a static wrapper around the constructor.
 */
public final class OrganizationInOutOrderListModel_Factory implements
    Factory<OrganizationInOutOrderListModel> {

  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public OrganizationInOutOrderListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call builds a new model; the factory holds no instance between calls.
   */
  @Override
  public OrganizationInOutOrderListModel get() {
    return new OrganizationInOutOrderListModel(repositoryManagerProvider.get(),
        gsonProvider.get(), applicationProvider.get());
  }

  public static OrganizationInOutOrderListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new OrganizationInOutOrderListModel_Factory(repositoryManagerProvider, gsonProvider,
        applicationProvider);
  }
}
