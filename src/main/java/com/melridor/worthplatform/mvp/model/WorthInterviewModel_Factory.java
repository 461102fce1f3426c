/*
 * Builds WorthInterviewModel instances for Dagger. It keeps one provider per constructor argument,
 * and on each get() it pulls from all three providers and calls the constructor. Nothing is cached
 * here, so each get() returns a new model.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger-style factory for WorthInterviewModel (three-argument constructor, no field injection).
 */
public final class WorthInterviewModel_Factory implements Factory<WorthInterviewModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WorthInterviewModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WorthInterviewModel get() {
    // The providers are read in constructor order (repository manager, Gson, Application), and
    // each one is asked again on every call.
    return new WorthInterviewModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static shortcut for the constructor that takes the same three providers.
   */
  public static WorthInterviewModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new WorthInterviewModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
