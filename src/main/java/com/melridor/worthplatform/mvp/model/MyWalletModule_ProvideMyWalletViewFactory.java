/*
 * Exposes MyWalletModule's view binding as a Dagger factory. Each get() returns the view held by
 * the module, after checking it is not null.
 */
package com.melridor.worthplatform.mvp.model;

import com.melridor.worthplatform.mvp.contract.MyWalletContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyWalletModule_ProvideMyWalletViewFactory implements Factory<MyWalletContract.View> {
  private final MyWalletModule module;

  public MyWalletModule_ProvideMyWalletViewFactory(MyWalletModule module) {

      this.module = module;
  }

  @Override
  public MyWalletContract.View get() {

      // A null view stored in the module surfaces here as a NullPointerException carrying this
      // message.
      return Preconditions.checkNotNull(
              module.provideMyWalletView(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static MyWalletModule_ProvideMyWalletViewFactory create(MyWalletModule module) {
    return new MyWalletModule_ProvideMyWalletViewFactory(module);
  }
  
  /**
   * Same call and null check as get(), but for a module instance passed in directly.
   */
  public static MyWalletContract.View proxyProvideMyWalletView(MyWalletModule instance) {
    return Preconditions.checkNotNull(
            instance.provideMyWalletView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
