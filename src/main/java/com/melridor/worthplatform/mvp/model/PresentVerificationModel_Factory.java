/*
 * Builds PresentVerificationModel objects for dependency injection. get() runs the constructor
 * with the repository manager and then sets the Gson and Application fields through
 * PresentVerificationModel_MembersInjector's static setters. Each get() reads all three providers
 * again and returns a new model. create() wraps the providers, and newPresentVerificationModel
 * constructs a model without any field injection.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresentVerificationModel_Factory implements Factory<PresentVerificationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PresentVerificationModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PresentVerificationModel get() {
    // The fields can only be assigned once this instance exists, which is why construction comes
    // before the two setter calls.
    PresentVerificationModel instance = new PresentVerificationModel(repositoryManagerProvider.get());
    PresentVerificationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PresentVerificationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PresentVerificationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PresentVerificationModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * mGson and mApplication remain null on the returned model until they are injected elsewhere.
   */
  public static PresentVerificationModel newPresentVerificationModel(
      IRepositoryManager repositoryManager) {
    return new PresentVerificationModel(repositoryManager);
  }
}
