/*
 * Exposes GoldCoinDetailModule's view provider method as a Provider. Each get returns the view the
 * module was built with, after a null check. The static create method and the proxy method offer
 * the same result.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.GoldCoinDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoldCoinDetailModule_ProvideGoldCoinDetailViewFactory
  implements Factory<GoldCoinDetailContract.View> {
  private final GoldCoinDetailModule module;

  public GoldCoinDetailModule_ProvideGoldCoinDetailViewFactory(GoldCoinDetailModule module) {
    this.module = module;
  }

  @Override
  public GoldCoinDetailContract.View get() {
    // When the module was constructed with a null view, every call here throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideGoldCoinDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GoldCoinDetailModule_ProvideGoldCoinDetailViewFactory create(
      GoldCoinDetailModule module) {
    return new GoldCoinDetailModule_ProvideGoldCoinDetailViewFactory(module);
  }

  /**
   * Equivalent to get, applied to a module instance the caller supplies.
   */
  public static GoldCoinDetailContract.View proxyProvideGoldCoinDetailView(
      GoldCoinDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.provideGoldCoinDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
