/*
 * Dagger factory that builds CancellationAccountModel only through its three-argument constructor;
 * no members-injection step follows, because the model's fields are private and carry no @Inject.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancellationAccountModel_Factory implements Factory<CancellationAccountModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CancellationAccountModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CancellationAccountModel get() {
    // The providers are queried in constructor-parameter order, and every call returns a new
    // model.
    return new CancellationAccountModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Only stores the providers; nothing is built until get().
   */
  public static CancellationAccountModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CancellationAccountModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
