/*
 * Adapts GoldCoinDetailModule's model provider method to the Provider interface. Each get draws a
 * GoldCoinDetailModel from the held provider, hands it to the module, and throws if the module
 * returns null. The static create method builds the factory, and the static proxy method makes the
 * same call for a caller that already holds a model.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.GoldCoinDetailContract;
import com.melridor.worthplatform.mvp.model.GoldCoinDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoldCoinDetailModule_ProvideGoldCoinDetailModelFactory
  implements Factory<GoldCoinDetailContract.Model> {
  private final GoldCoinDetailModule module;

  /**
   * Asked once on every get, so whether models repeat depends on this provider's own scoping.
   */
  private final Provider<GoldCoinDetailModel> modelProvider;

  public GoldCoinDetailModule_ProvideGoldCoinDetailModelFactory(GoldCoinDetailModule module,
      Provider<GoldCoinDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GoldCoinDetailContract.Model get() {
    // checkNotNull throws NullPointerException carrying this message if the module's result is
    // null.
    return Preconditions.checkNotNull(
        module.provideGoldCoinDetailModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GoldCoinDetailModule_ProvideGoldCoinDetailModelFactory create(
      GoldCoinDetailModule module, Provider<GoldCoinDetailModel> modelProvider) {
    return new GoldCoinDetailModule_ProvideGoldCoinDetailModelFactory(module, modelProvider);
  }

  /**
   * Skips the provider; the caller gives the module and the model directly, and the result passes
   * the same null check.
   */
  public static GoldCoinDetailContract.Model proxyProvideGoldCoinDetailModel(
      GoldCoinDetailModule instance, GoldCoinDetailModel model) {
    return Preconditions.checkNotNull(
        instance.provideGoldCoinDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
