/*
 * Builds GiftBagModel by passing all three provider values to its constructor. It then sets mGson
 * and mApplication again through GiftBagModel_MembersInjector.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GiftBagModel_Factory implements Factory<GiftBagModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public GiftBagModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GiftBagModel get() {
    GiftBagModel instance = new GiftBagModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    // Each provider is read a second time here, and these values replace the ones the constructor
    // stored. When a provider returns the same instance each time, the fields end up unchanged.
    GiftBagModel_MembersInjector.injectMGson(instance, gsonProvider.get());
    GiftBagModel_MembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }

  public static GiftBagModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new GiftBagModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Builds the model through the constructor alone, with no second field write, so the fields keep
   * the values passed in.
   */
  public static GiftBagModel newGiftBagModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
    return new GiftBagModel(repositoryManager, gson, application);
  }
}
