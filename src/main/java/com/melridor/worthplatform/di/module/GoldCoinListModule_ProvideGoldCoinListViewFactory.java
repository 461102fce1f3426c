/*
 * Wraps GoldCoinListModule's view provider method as a Provider whose get returns the stored view
 * after a null check. The static create method builds the factory, and the proxy method gives the
 * same result for any module.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.GoldCoinListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoldCoinListModule_ProvideGoldCoinListViewFactory
  implements Factory<GoldCoinListContract.View> {
  private final GoldCoinListModule module;

  public GoldCoinListModule_ProvideGoldCoinListViewFactory(GoldCoinListModule module) {
    this.module = module;
  }

  @Override
  public GoldCoinListContract.View get() {
    // Throws NullPointerException with this message whenever the module holds a null view.
    return Preconditions.checkNotNull(
        module.provideGoldCoinListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GoldCoinListModule_ProvideGoldCoinListViewFactory create(GoldCoinListModule module) {
    return new GoldCoinListModule_ProvideGoldCoinListViewFactory(module);
  }

  /**
   * Gives the same result and check as get, for a module passed in by the caller.
   */
  public static GoldCoinListContract.View proxyProvideGoldCoinListView(GoldCoinListModule instance) {
    return Preconditions.checkNotNull(
        instance.provideGoldCoinListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
