/*
 * Dagger Factory producing RegisterSettingPwdModel objects, with one stored provider per
 * constructor argument.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterSettingPwdModel_Factory
    implements Factory<RegisterSettingPwdModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public RegisterSettingPwdModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Pulls a value from each provider on every call and builds a new model from them, in the order
   * repository manager, Gson, Application.
   */
  @Override
  public RegisterSettingPwdModel get() {
    return new RegisterSettingPwdModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static alternative to the constructor that wraps the three providers in a new factory
   * unchanged.
   */
  public static RegisterSettingPwdModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new RegisterSettingPwdModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
