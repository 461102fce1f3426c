/*
 * Dagger factory for MyAddressListModel that builds each model through its constructor from three
 * providers: repository manager, Gson and Application. create wraps the providers without
 * resolving them. Every get call resolves all three and returns a fresh model, because nothing is
 * cached in this class.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyAddressListModel_Factory implements Factory<MyAddressListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MyAddressListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Argument order follows the model constructor: repository manager, then Gson, then Application.
   */
  @Override
  public MyAddressListModel get() {
    return new MyAddressListModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Stores the providers only.
   */
  public static MyAddressListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MyAddressListModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
