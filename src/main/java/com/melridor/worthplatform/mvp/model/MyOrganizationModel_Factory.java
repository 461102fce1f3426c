/*
 * Produces MyOrganizationModel objects for Dagger. It holds one provider per constructor argument
 * and resolves all three inside get(). That way every request yields a freshly constructed model.
 * Construction order and argument order follow the model's constructor exactly.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyOrganizationModel_Factory implements Factory<MyOrganizationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MyOrganizationModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                                         Provider<Gson> gsonProvider,
                                         Provider<Application> applicationProvider) {

      // No provider is invoked while the factory is built; lookups wait for get().
      this.repositoryManagerProvider = repositoryManagerProvider;
      this.gsonProvider = gsonProvider;
      this.applicationProvider = applicationProvider;
  }

  @Override
  public MyOrganizationModel get() {

      // Each call resolves all three providers again and passes them as repository manager, Gson,
      // Application.
      return new MyOrganizationModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }
  
  /**
   * Static helper that returns a new factory around the supplied providers without touching them.
   */
  public static MyOrganizationModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
                                                            Provider<Gson> gsonProvider,
                                                            Provider<Application> applicationProvider) {
    return new MyOrganizationModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

}
