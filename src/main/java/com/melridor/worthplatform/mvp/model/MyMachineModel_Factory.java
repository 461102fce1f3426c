/*
 * Supplies MyMachineModel objects to Dagger by combining three providers. The repository manager,
 * Gson and Application are pulled from their providers at the moment get() runs, never earlier.
 * This way each call constructs a new model from whatever those providers currently return.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyMachineModel_Factory implements Factory<MyMachineModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MyMachineModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                                         Provider<Gson> gsonProvider,
                                         Provider<Application> applicationProvider) {

      // Keeping the providers, not their values, defers every lookup until a model is actually
      // requested.
      this.repositoryManagerProvider = repositoryManagerProvider;
      this.gsonProvider = gsonProvider;
      this.applicationProvider = applicationProvider;
  }

  @Override
  public MyMachineModel get() {

      // Arguments must stay in the order MyMachineModel's constructor declares them: repository
      // manager, Gson, Application.
      return new MyMachineModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }
  
  /**
   * Static convenience that only wraps the three providers; it creates no model.
   */
  public static MyMachineModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
                                                            Provider<Gson> gsonProvider,
                                                            Provider<Application> applicationProvider) {
    return new MyMachineModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

}
