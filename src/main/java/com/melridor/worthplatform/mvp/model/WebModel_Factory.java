/*
 * Builds WebModel objects for Dagger by passing the repository manager, Gson and Application
 * straight to the constructor, with no later field step.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebModel_Factory implements Factory<WebModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WebModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WebModel get() {
    // Reads each provider once per call, and each call returns a new WebModel.
    return new WebModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static WebModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // Only wraps the providers. They are resolved later, in get().
    return new WebModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
