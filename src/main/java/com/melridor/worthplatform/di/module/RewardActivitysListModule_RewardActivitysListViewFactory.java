/*
 * Supplies RewardActivitysListContrack.View by returning the view stored in a
 * RewardActivitysListModule and refusing null.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.RewardActivitysListContrack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RewardActivitysListModule_RewardActivitysListViewFactory implements Factory<RewardActivitysListContrack.View> {
  // Fixed at construction. It supplies the view.
  private final RewardActivitysListModule module;

  public RewardActivitysListModule_RewardActivitysListViewFactory(
      RewardActivitysListModule module) {
    this.module = module;
  }

  @Override
  public RewardActivitysListContrack.View get() {
    // Each call goes back to the module, which returns the view from its constructor. If the
    // module was built with null, this throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.RewardActivitysListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RewardActivitysListModule_RewardActivitysListViewFactory create(
      RewardActivitysListModule module) {
    return new RewardActivitysListModule_RewardActivitysListViewFactory(module);
  }

  // Does the same lookup and check, for callers that hold the module themselves.
  public static RewardActivitysListContrack.View proxyRewardActivitysListView(
      RewardActivitysListModule instance) {
    return Preconditions.checkNotNull(instance.RewardActivitysListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
