/*
 * Supplies PublicityMaterialModel instances through Dagger's Factory interface. It keeps one
 * provider per constructor argument and draws from all three whenever an instance is asked for.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublicityMaterialModel_Factory implements Factory<PublicityMaterialModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PublicityMaterialModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Builds a new model on every call, asking the providers in the order repository manager, Gson,
   * Application. Whether calls share those arguments is decided by the providers themselves.
   */
  @Override
  public PublicityMaterialModel get() {
    return new PublicityMaterialModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static shortcut equal to calling the constructor with the same three providers.
   */
  public static PublicityMaterialModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PublicityMaterialModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
