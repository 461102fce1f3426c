/*
 * Presents GiftBagModule's view provider method as a Provider: get returns the module's stored
 * view after a null check. The static create method and the proxy method reach the same result.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.GiftBagContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GiftBagModule_ProvideGiftBagViewFactory
  implements Factory<GiftBagContract.View> {
  private final GiftBagModule module;

  public GiftBagModule_ProvideGiftBagViewFactory(GiftBagModule module) {
    this.module = module;
  }

  @Override
  public GiftBagContract.View get() {
    // Throws NullPointerException with this message when the module holds a null view.
    return Preconditions.checkNotNull(
        module.provideGiftBagView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GiftBagModule_ProvideGiftBagViewFactory create(GiftBagModule module) {
    return new GiftBagModule_ProvideGiftBagViewFactory(module);
  }

  /**
   * Matches get exactly, but for whichever module instance the caller passes.
   */
  public static GiftBagContract.View proxyProvideGiftBagView(GiftBagModule instance) {
    return Preconditions.checkNotNull(
        instance.provideGiftBagView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
