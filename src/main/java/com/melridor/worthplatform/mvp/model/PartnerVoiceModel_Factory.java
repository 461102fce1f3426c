/*
 * Creates PartnerVoiceModel by passing all three provided dependencies straight to its
 * constructor, so each returned instance is complete in one step with no later field writes. Each
 * get() queries each provider once and returns a new model.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PartnerVoiceModel_Factory implements Factory<PartnerVoiceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PartnerVoiceModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PartnerVoiceModel get() {
    // Argument order must match the constructor: repository manager, then Gson, then Application.
    return new PartnerVoiceModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static PartnerVoiceModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PartnerVoiceModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
