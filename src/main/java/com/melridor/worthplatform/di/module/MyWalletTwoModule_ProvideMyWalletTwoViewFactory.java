/*
 * Hands out MyWalletTwoContract.View by calling MyWalletTwoModule.provideMyWalletTwoView on every
 * get(). create() wraps the constructor, and the static proxy works on a module passed in.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.MyWalletTwoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyWalletTwoModule_ProvideMyWalletTwoViewFactory
    implements Factory<MyWalletTwoContract.View> {
  private final MyWalletTwoModule module;

  public MyWalletTwoModule_ProvideMyWalletTwoViewFactory(MyWalletTwoModule module) {
    this.module = module;
  }

  @Override
  public MyWalletTwoContract.View get() {
    // The module returns its constructor's view, so a module built with null makes each call throw
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideMyWalletTwoView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyWalletTwoModule_ProvideMyWalletTwoViewFactory create(MyWalletTwoModule module) {
    return new MyWalletTwoModule_ProvideMyWalletTwoViewFactory(module);
  }

  public static MyWalletTwoContract.View proxyProvideMyWalletTwoView(MyWalletTwoModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMyWalletTwoView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
