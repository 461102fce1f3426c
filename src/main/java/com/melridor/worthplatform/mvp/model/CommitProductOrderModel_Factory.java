/*
 * Builds CommitProductOrderModel for Dagger from three providers. It asks those providers for the
 * repository manager, Gson and Application only when a model is requested, and passes them
 * straight into the model's constructor.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommitProductOrderModel_Factory implements Factory<CommitProductOrderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CommitProductOrderModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Does no caching of its own: every call asks all three providers again and constructs a new
   * model. Any reuse across calls must come from whatever holds this factory.
   */
  @Override
  public CommitProductOrderModel get() {
    return new CommitProductOrderModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * This static creator is equivalent to the constructor. It keeps the providers without calling
   * them, so none of the dependencies is resolved until get runs.
   */
  public static CommitProductOrderModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CommitProductOrderModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
