/*
 * Hands Dagger the OnlinePurContract.View stored in an OnlinePurModule. Both get and the static
 * proxy call provideOnlinePurView and throw a NullPointerException if the module was built with a
 * null view.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.OnlinePurContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnlinePurModule_ProvideOnlinePurViewFactory implements Factory<OnlinePurContract.View> {
  private final OnlinePurModule module;

  public OnlinePurModule_ProvideOnlinePurViewFactory(OnlinePurModule module) {
    this.module = module;
  }

  @Override
  public OnlinePurContract.View get() {
    return Preconditions.checkNotNull(module.provideOnlinePurView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OnlinePurModule_ProvideOnlinePurViewFactory create(OnlinePurModule module) {
    return new OnlinePurModule_ProvideOnlinePurViewFactory(module);
  }

  /**
   * Static form for callers that already hold a module instance, so no factory object needs to be
   * created.
   */
  public static OnlinePurContract.View proxyProvideOnlinePurView(OnlinePurModule instance) {
    return Preconditions.checkNotNull(instance.provideOnlinePurView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
