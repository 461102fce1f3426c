/*
 * Creates MachinePurchaseModel instances from three providers stored as final fields. The static
 * create method only wraps them, so dependency lookups are deferred until get() is actually
 * called.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MachinePurchaseModel_Factory implements Factory<MachinePurchaseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MachinePurchaseModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * On every call this resolves the repository manager, Gson and Application providers in order
   * and passes them to a new MachinePurchaseModel. The factory holds no reference to earlier
   * results, so sharing must be arranged by its holder.
   */
  @Override
  public MachinePurchaseModel get() {
    return new MachinePurchaseModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static MachinePurchaseModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MachinePurchaseModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
