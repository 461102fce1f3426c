/*
 * Builds MyIncomeModel objects for Dagger from three injected providers. The factory keeps the
 * providers rather than their values. Each get() therefore asks every provider again and
 * constructs a new model. Any reuse of a model comes from the component's scoping, not from this
 * class.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyIncomeModel_Factory implements Factory<MyIncomeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MyIncomeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                                         Provider<Gson> gsonProvider,
                                         Provider<Application> applicationProvider) {

      // Only stores the providers; none is called here, so building the factory has no side
      // effects.
      this.repositoryManagerProvider = repositoryManagerProvider;
      this.gsonProvider = gsonProvider;
      this.applicationProvider = applicationProvider;
  }

  @Override
  public MyIncomeModel get() {

      // Providers are read in constructor parameter order: repository manager, then Gson, then
      // Application.
      return new MyIncomeModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }
  
  /**
   * Static entry point that wraps the given providers in a new factory and returns it.
   */
  public static MyIncomeModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
                                                            Provider<Gson> gsonProvider,
                                                            Provider<Application> applicationProvider) {
    return new MyIncomeModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

}
