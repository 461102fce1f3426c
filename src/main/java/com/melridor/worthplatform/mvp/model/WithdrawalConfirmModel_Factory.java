/*
 * Builds WithdrawalConfirmModel objects for Dagger by passing the repository manager, Gson and
 * Application straight into the constructor. There is no field-injection step.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithdrawalConfirmModel_Factory implements Factory<WithdrawalConfirmModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WithdrawalConfirmModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WithdrawalConfirmModel get() {
    // Every call reads each provider once and returns a new model.
    return new WithdrawalConfirmModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static WithdrawalConfirmModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Only stores the three providers. The model is created later, in get().
    return new WithdrawalConfirmModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
