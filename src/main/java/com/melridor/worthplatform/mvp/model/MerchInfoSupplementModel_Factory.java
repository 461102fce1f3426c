/*
 * Dagger factory that builds a MerchInfoSupplementModel through its constructor, passing a
 * repository manager, Gson and Application taken from three providers. create only stores the
 * providers and resolves nothing. Each get call then reads all three providers and constructs a
 * fresh model, because this factory caches no instance of its own.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MerchInfoSupplementModel_Factory implements Factory<MerchInfoSupplementModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MerchInfoSupplementModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Reads the providers in constructor argument order (repository manager, Gson, Application) and
   * returns a new object on every call.
   */
  @Override
  public MerchInfoSupplementModel get() {
    return new MerchInfoSupplementModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static counterpart to the constructor; it stores the providers without calling get on them.
   */
  public static MerchInfoSupplementModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MerchInfoSupplementModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
