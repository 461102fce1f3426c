/*
 * Creates CommunityModel for Dagger by calling the repository-manager, Gson and Application
 * providers and passing their results to the model's constructor in that order.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunityModel_Factory implements Factory<CommunityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CommunityModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Every call resolves all three providers again and returns a new CommunityModel, because this
   * method keeps no instance between calls.
   */
  @Override
  public CommunityModel get() {
    return new CommunityModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * This static creator only stores the three providers. Nothing is resolved until get is called.
   */
  public static CommunityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CommunityModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
