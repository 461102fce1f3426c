/*
 * Creates ActivitysConfirmOrderModel by passing all three provider values to its constructor, then
 * passing fresh provider values to the two field injectors as well. Each get therefore asks the
 * Gson and Application providers twice.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A provider creating a new instance for each returned ObjectGraph.
 */
public final class ActivitysConfirmOrderModel_Factory implements Factory<ActivitysConfirmOrderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ActivitysConfirmOrderModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ActivitysConfirmOrderModel get() {
    // The constructor already assigns mGson and mApplication; the inject calls below overwrite
    // them, leaving the same values whenever the providers return one shared instance.
    ActivitysConfirmOrderModel instance = new ActivitysConfirmOrderModel(repositoryManagerProvider.get(), mGsonProvider.get(), mApplicationProvider.get());
    ActivitysConfirmOrderModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ActivitysConfirmOrderModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry point that only stores the providers; resolution happens in get.
   */
  public static ActivitysConfirmOrderModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ActivitysConfirmOrderModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds through the constructor alone, with no field injection; the fields are still set
   * because the constructor assigns them.
   */
  public static ActivitysConfirmOrderModel newActivitysConfirmOrderModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
    return new ActivitysConfirmOrderModel(repositoryManager, mGson, mApplication);
  }
}
