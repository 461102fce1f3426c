/*
 * Adapts GoldCoinListPageModule's model provider method to the Provider interface. Each get pulls
 * a GoldCoinListPageModel from the held provider, passes it through the module, and rejects a null
 * result with an exception. The static create method builds the factory, and the static proxy
 * method makes the same call for a caller holding a model.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.GoldCoinListPageContract;
import com.melridor.worthplatform.mvp.model.GoldCoinListPageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoldCoinListPageModule_ProvideGoldCoinListPageModelFactory
  implements Factory<GoldCoinListPageContract.Model> {
  private final GoldCoinListPageModule module;

  /**
   * Called once on every get; whether the same model comes back each time depends on how this
   * provider was built.
   */
  private final Provider<GoldCoinListPageModel> modelProvider;

  public GoldCoinListPageModule_ProvideGoldCoinListPageModelFactory(GoldCoinListPageModule module,
      Provider<GoldCoinListPageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GoldCoinListPageContract.Model get() {
    // checkNotNull throws NullPointerException with this message if the module hands back null, as
    // the method is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideGoldCoinListPageModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GoldCoinListPageModule_ProvideGoldCoinListPageModelFactory create(
      GoldCoinListPageModule module, Provider<GoldCoinListPageModel> modelProvider) {
    return new GoldCoinListPageModule_ProvideGoldCoinListPageModelFactory(module, modelProvider);
  }

  /**
   * Bypasses the provider: the module and the model come straight from the caller, and the same
   * null check applies.
   */
  public static GoldCoinListPageContract.Model proxyProvideGoldCoinListPageModel(
      GoldCoinListPageModule instance, GoldCoinListPageModel model) {
    return Preconditions.checkNotNull(
        instance.provideGoldCoinListPageModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
