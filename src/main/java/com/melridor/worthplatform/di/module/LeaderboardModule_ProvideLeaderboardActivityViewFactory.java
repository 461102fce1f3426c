/*
 * Supplies the leaderboard contract's View by returning the view held by the stored
 * LeaderboardModule. No provider is used, and each call checks the value for null.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.LeaderboardContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LeaderboardModule_ProvideLeaderboardActivityViewFactory implements Factory<LeaderboardContract.View> {
  private final LeaderboardModule module;

  public LeaderboardModule_ProvideLeaderboardActivityViewFactory(LeaderboardModule module) {
    this.module = module;
  }

  /**
   * A module built with a null view makes this throw a NullPointerException rather than returning
   * null.
   */
  @Override
  public LeaderboardContract.View get() {
    return Preconditions.checkNotNull(
        module.provideLeaderboardActivityView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LeaderboardModule_ProvideLeaderboardActivityViewFactory create(
      LeaderboardModule module) {
    return new LeaderboardModule_ProvideLeaderboardActivityViewFactory(module);
  }

  /**
   * Does the same as get, for a caller that passes the module in directly.
   */
  public static LeaderboardContract.View proxyProvideLeaderboardActivityView(
      LeaderboardModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLeaderboardActivityView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
