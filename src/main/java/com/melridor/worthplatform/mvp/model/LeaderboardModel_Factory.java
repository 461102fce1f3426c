package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds LeaderboardModel for Dagger in two stages. The constructor takes only the repository
 * manager, then mGson and mApplication are set through static setters on
 * LeaderboardModel_MembersInjector. The static create method stores the three providers, and
 * newLeaderboardModel offers construction without the field step.
 */
public final class LeaderboardModel_Factory implements Factory<LeaderboardModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LeaderboardModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LeaderboardModel get() {
    // The instance is created first so its fields can be set, and both fields remain null until
    // the following two calls.
    LeaderboardModel instance = new LeaderboardModel(repositoryManagerProvider.get());
    LeaderboardModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LeaderboardModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LeaderboardModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LeaderboardModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static LeaderboardModel newLeaderboardModel(IRepositoryManager repositoryManager) {
    // The two injected fields are left null here; a caller using this path must set them itself if
    // it needs them.
    return new LeaderboardModel(repositoryManager);
  }
}
