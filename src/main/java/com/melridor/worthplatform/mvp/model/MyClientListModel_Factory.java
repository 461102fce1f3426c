/*
 * Creates MyClientListModel for Dagger. The constructor receives only the repository manager, and
 * then the static setters on MyClientListModel_MembersInjector fill Gson and Application from
 * their providers. Every get call asks all three providers again and returns a new, fully injected
 * model. newMyClientListModel skips the field step, so its result has null Gson and Application.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyClientListModel_Factory implements Factory<MyClientListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public MyClientListModel_Factory(
          Provider<IRepositoryManager> repositoryManagerProvider,
          Provider<Gson> mGsonProvider,
          Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyClientListModel get() {
    // The instance must exist before its fields can be injected, so construction comes first.
    MyClientListModel instance = new MyClientListModel(repositoryManagerProvider.get());
    MyClientListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyClientListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyClientListModel_Factory create(
          Provider<IRepositoryManager> repositoryManagerProvider,
          Provider<Gson> mGsonProvider,
          Provider<Application> mApplicationProvider) {
    return new MyClientListModel_Factory(
            repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model with only the repository manager set; the injected fields stay null.
   */
  public static MyClientListModel newMyClientListModel(IRepositoryManager repositoryManager) {
    return new MyClientListModel(repositoryManager);
  }
}
