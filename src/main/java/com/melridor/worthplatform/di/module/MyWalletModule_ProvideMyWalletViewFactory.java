package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.MyWalletContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the view that MyWalletModule provides.
 */
public final class MyWalletModule_ProvideMyWalletViewFactory implements Factory<MyWalletContract.View> {
  private final MyWalletModule module;

  public MyWalletModule_ProvideMyWalletViewFactory(MyWalletModule module) {
    this.module = module;
  }

  @Override
  public MyWalletContract.View get() {
    return Preconditions.checkNotNull(module.provideMyWalletView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyWalletModule_ProvideMyWalletViewFactory create(MyWalletModule module) {
    return new MyWalletModule_ProvideMyWalletViewFactory(module);
  }
}
