/*
 * Exposes GoldCoinListPageModule's view provider method as a Provider. Each get returns the view
 * the module was constructed with, after a null check, so the factory needs only the module. The
 * static create method and the proxy method give the same result.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.GoldCoinListPageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoldCoinListPageModule_ProvideGoldCoinListPageViewFactory
  implements Factory<GoldCoinListPageContract.View> {
  private final GoldCoinListPageModule module;

  public GoldCoinListPageModule_ProvideGoldCoinListPageViewFactory(
      GoldCoinListPageModule module) {
    this.module = module;
  }

  @Override
  public GoldCoinListPageContract.View get() {
    // A module built with a null view makes every call here throw NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideGoldCoinListPageView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GoldCoinListPageModule_ProvideGoldCoinListPageViewFactory create(
      GoldCoinListPageModule module) {
    return new GoldCoinListPageModule_ProvideGoldCoinListPageViewFactory(module);
  }

  /**
   * Same as get, but applied to whichever module instance the caller passes.
   */
  public static GoldCoinListPageContract.View proxyProvideGoldCoinListPageView(
      GoldCoinListPageModule instance) {
    return Preconditions.checkNotNull(
        instance.provideGoldCoinListPageView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
