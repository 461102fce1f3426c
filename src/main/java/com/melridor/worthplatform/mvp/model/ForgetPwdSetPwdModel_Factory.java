/*
 * Builds ForgetPwdSetPwdModel instances for Dagger: it keeps three providers and, on each get(),
 * reads one value from each and passes them to the model's constructor.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetPwdSetPwdModel_Factory implements Factory<ForgetPwdSetPwdModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ForgetPwdSetPwdModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ForgetPwdSetPwdModel get() {
    // Nothing is cached, so each call gives a separate model with freshly provided dependencies.
    return new ForgetPwdSetPwdModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static way to build the factory; it does the same as calling the constructor.
   */
  public static ForgetPwdSetPwdModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ForgetPwdSetPwdModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
