/*
 * Builds ForgetPwdSetPhoneModel instances for Dagger: it keeps three providers and, on each get(),
 * reads one value from each and passes them straight to the model's constructor.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetPwdSetPhoneModel_Factory implements Factory<ForgetPwdSetPhoneModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ForgetPwdSetPhoneModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ForgetPwdSetPhoneModel get() {
    // A new model is built on every call; this factory keeps no reference to it.
    return new ForgetPwdSetPhoneModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static way to build the factory; it does the same as calling the constructor.
   */
  public static ForgetPwdSetPhoneModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ForgetPwdSetPhoneModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
