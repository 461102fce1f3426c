/*
 * Supplies the OnlinePurSendPosContract.View kept by an OnlinePurSendPosModule through its provide
 * method, from either the instance get or the static proxy. Either path throws a
 * NullPointerException with a fixed message if that view is null.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.OnlinePurSendPosContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnlinePurSendPosModule_ProvideOnlinePurSendPosViewFactory implements Factory<OnlinePurSendPosContract.View> {
  /**
   * The module passed in at construction; its stored view is read again on each get, and this
   * factory holds no copy of it.
   */
  private final OnlinePurSendPosModule module;

  public OnlinePurSendPosModule_ProvideOnlinePurSendPosViewFactory(OnlinePurSendPosModule module) {
    this.module = module;
  }

  @Override
  public OnlinePurSendPosContract.View get() {
    return Preconditions.checkNotNull(module.provideOnlinePurSendPosView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OnlinePurSendPosModule_ProvideOnlinePurSendPosViewFactory create(
      OnlinePurSendPosModule module) {
    return new OnlinePurSendPosModule_ProvideOnlinePurSendPosViewFactory(module);
  }

  public static OnlinePurSendPosContract.View proxyProvideOnlinePurSendPosView(
      OnlinePurSendPosModule instance) {
    return Preconditions.checkNotNull(instance.provideOnlinePurSendPosView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
