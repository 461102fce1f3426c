/*
 * Creates InventoryRecordModel instances for Dagger from one Provider per constructor argument.
 * The static create method stores the three providers, and get reads a value from each and passes
 * them to the model's constructor in the same order.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InventoryRecordModel_Factory implements Factory<InventoryRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public InventoryRecordModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public InventoryRecordModel get() {
    // Every call asks each provider again and builds a new model, so any sharing within the
    // activity scope has to come from whatever wraps this factory.
    return new InventoryRecordModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static InventoryRecordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new InventoryRecordModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
