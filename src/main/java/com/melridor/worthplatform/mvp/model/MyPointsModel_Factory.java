/*
 * Supplies MyPointsModel objects to Dagger from three providers. Each get() resolves the
 * repository manager, Gson and Application providers again and passes the values to the
 * constructor. Each call therefore yields a distinct model unless the component caches it.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPointsModel_Factory implements Factory<MyPointsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MyPointsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                                         Provider<Gson> gsonProvider,
                                         Provider<Application> applicationProvider) {

      // Only references to the providers are kept; nothing is resolved during construction.
      this.repositoryManagerProvider = repositoryManagerProvider;
      this.gsonProvider = gsonProvider;
      this.applicationProvider = applicationProvider;
  }

  @Override
  public MyPointsModel get() {

      // Argument order must follow MyPointsModel's constructor: repository manager, Gson,
      // Application.
      return new MyPointsModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }
  
  /**
   * Static method that returns a new factory wrapping the providers, without creating a model.
   */
  public static MyPointsModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
                                                            Provider<Gson> gsonProvider,
                                                            Provider<Application> applicationProvider) {
    return new MyPointsModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

}
