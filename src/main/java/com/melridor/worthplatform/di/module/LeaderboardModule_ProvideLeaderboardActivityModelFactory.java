/*
 * Supplies the leaderboard contract's Model by getting a LeaderboardModel from the stored provider
 * and handing it to LeaderboardModule.provideLeaderboardActivityModel. Nothing is cached: each get
 * goes back to the provider, and a null result is rejected.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.LeaderboardContract;
import com.melridor.worthplatform.mvp.model.LeaderboardModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LeaderboardModule_ProvideLeaderboardActivityModelFactory implements Factory<LeaderboardContract.Model> {
  private final LeaderboardModule module;

  private final Provider<LeaderboardModel> modelProvider;

  public LeaderboardModule_ProvideLeaderboardActivityModelFactory(LeaderboardModule module,
      Provider<LeaderboardModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * The provider is called first, because its model is the module method's argument. A null from
   * the module throws a NullPointerException with the message below.
   */
  @Override
  public LeaderboardContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideLeaderboardActivityModel(modelProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LeaderboardModule_ProvideLeaderboardActivityModelFactory create(
      LeaderboardModule module, Provider<LeaderboardModel> modelProvider) {
    return new LeaderboardModule_ProvideLeaderboardActivityModelFactory(module, modelProvider);
  }

  /**
   * Takes the module and an existing model directly, with no provider, and applies the same null
   * check.
   */
  public static LeaderboardContract.Model proxyProvideLeaderboardActivityModel(
      LeaderboardModule instance, LeaderboardModel model) {
    return Preconditions.checkNotNull(
        instance.provideLeaderboardActivityModel(model), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
