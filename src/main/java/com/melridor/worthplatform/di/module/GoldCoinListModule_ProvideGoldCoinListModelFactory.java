/*
 * Turns GoldCoinListModule's model provider method into a Provider. Each get takes a
 * GoldCoinListModel from the held provider, passes it through the module, and throws on a null
 * result. create builds the factory, and the proxy method performs the same call for a model
 * already available.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.GoldCoinListContract;
import com.melridor.worthplatform.mvp.model.GoldCoinListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoldCoinListModule_ProvideGoldCoinListModelFactory
  implements Factory<GoldCoinListContract.Model> {
  private final GoldCoinListModule module;

  /**
   * Queried once per get, so this provider's scoping decides whether callers share one model.
   */
  private final Provider<GoldCoinListModel> modelProvider;

  public GoldCoinListModule_ProvideGoldCoinListModelFactory(GoldCoinListModule module,
      Provider<GoldCoinListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GoldCoinListContract.Model get() {
    // If the module returns null, checkNotNull throws NullPointerException with this message,
    // since the method lacks @Nullable.
    return Preconditions.checkNotNull(
        module.provideGoldCoinListModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GoldCoinListModule_ProvideGoldCoinListModelFactory create(GoldCoinListModule module,
      Provider<GoldCoinListModel> modelProvider) {
    return new GoldCoinListModule_ProvideGoldCoinListModelFactory(module, modelProvider);
  }

  /**
   * Accepts the model directly instead of using the provider, with the same null check as get.
   */
  public static GoldCoinListContract.Model proxyProvideGoldCoinListModel(GoldCoinListModule instance,
      GoldCoinListModel model) {
    return Preconditions.checkNotNull(
        instance.provideGoldCoinListModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
