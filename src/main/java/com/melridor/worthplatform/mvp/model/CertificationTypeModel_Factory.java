/*
 * Dagger factory that builds CertificationTypeModel only through its three-argument constructor,
 * with no members-injection step, since the model's fields are private and carry no @Inject.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CertificationTypeModel_Factory implements Factory<CertificationTypeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CertificationTypeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CertificationTypeModel get() {
    // Asks each provider once per call and returns a new model each time; sharing of Gson and
    // Application is decided by their providers' scopes.
    return new CertificationTypeModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Only stores the providers; nothing is built until get().
   */
  public static CertificationTypeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CertificationTypeModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
