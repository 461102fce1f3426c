/*
 * Builds MyPartnerModel objects for Dagger from three providers. The providers are held as fields.
 * All three are resolved on each get(), so every call constructs a new model. Reuse, if any, is
 * decided by the component that owns this factory.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPartnerModel_Factory implements Factory<MyPartnerModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MyPartnerModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                                         Provider<Gson> gsonProvider,
                                         Provider<Application> applicationProvider) {

      // Storing providers instead of values keeps all lookups lazy until a model is requested.
      this.repositoryManagerProvider = repositoryManagerProvider;
      this.gsonProvider = gsonProvider;
      this.applicationProvider = applicationProvider;
  }

  @Override
  public MyPartnerModel get() {

      // Resolves repository manager, Gson and Application in that order to match the model
      // constructor.
      return new MyPartnerModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }
  
  /**
   * Static helper returning a new factory over the given providers; no provider is called yet.
   */
  public static MyPartnerModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
                                                            Provider<Gson> gsonProvider,
                                                            Provider<Application> applicationProvider) {
    return new MyPartnerModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

}
