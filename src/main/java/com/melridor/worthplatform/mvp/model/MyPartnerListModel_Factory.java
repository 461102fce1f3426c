/*
 * Creates MyPartnerListModel objects for Dagger from three providers. Nothing is resolved until
 * get(). Then the repository manager, Gson and Application are each fetched and handed to the
 * constructor in that order. Every get() call builds a separate model instance.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPartnerListModel_Factory implements Factory<MyPartnerListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MyPartnerListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                                         Provider<Gson> gsonProvider,
                                         Provider<Application> applicationProvider) {

      // Stores the providers only; their values may differ between later get() calls, depending on
      // the providers.
      this.repositoryManagerProvider = repositoryManagerProvider;
      this.gsonProvider = gsonProvider;
      this.applicationProvider = applicationProvider;
  }

  @Override
  public MyPartnerListModel get() {

      // Constructor argument order here must match MyPartnerListModel: repository manager, Gson,
      // Application.
      return new MyPartnerListModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }
  
  /**
   * Static factory method that packages the providers into a new factory; it resolves none of
   * them.
   */
  public static MyPartnerListModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
                                                            Provider<Gson> gsonProvider,
                                                            Provider<Application> applicationProvider) {
    return new MyPartnerListModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

}
