/*
 * Supplies RewardActivitysListContrack.Model. get() takes a RewardActivitysListModel from
 * modelProvider and hands it to the module's RewardActivitysListModel method, which returns it
 * unchanged. The result is then null-checked.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.RewardActivitysListContrack;
import com.melridor.worthplatform.mvp.model.RewardActivitysListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RewardActivitysListModule_RewardActivitysListModelFactory implements Factory<RewardActivitysListContrack.Model> {
  private final RewardActivitysListModule module;

  // Asked on every get(). No instance is kept here between calls.
  private final Provider<RewardActivitysListModel> modelProvider;

  public RewardActivitysListModule_RewardActivitysListModelFactory(
      RewardActivitysListModule module, Provider<RewardActivitysListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RewardActivitysListContrack.Model get() {
    // The module returns its argument, so a null can only come from modelProvider. It becomes a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.RewardActivitysListModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RewardActivitysListModule_RewardActivitysListModelFactory create(
      RewardActivitysListModule module, Provider<RewardActivitysListModel> modelProvider) {
    return new RewardActivitysListModule_RewardActivitysListModelFactory(module, modelProvider);
  }

  // Does the same mapping and check for a caller that already holds the module and a model.
  public static RewardActivitysListContrack.Model proxyRewardActivitysListModel(
      RewardActivitysListModule instance, RewardActivitysListModel model) {
    return Preconditions.checkNotNull(instance.RewardActivitysListModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
