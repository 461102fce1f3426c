/*
 * Dagger factory that creates a BootPageModel from the repository manager and then fills its Gson
 * and Application fields through BootPageModel_MembersInjector, so the model is complete only when
 * get() returns.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BootPageModel_Factory implements Factory<BootPageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BootPageModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BootPageModel get() {
    // Construction must come first; the two setters below write into the new instance, and before
    // they run both fields are null.
    BootPageModel instance = newBootPageModel(repositoryManagerProvider.get());
    BootPageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BootPageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the three providers; nothing is built until get() is called.
   */
  public static BootPageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BootPageModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Wraps the one-argument constructor used by get().
   */
  public static BootPageModel newBootPageModel(IRepositoryManager repositoryManager) {
    return new BootPageModel(repositoryManager);
  }
}
