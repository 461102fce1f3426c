/*
 * Provides the ChangeOrderPageContract.View held in a ChangeOrderPageModule, delegating each
 * request to the module and throwing a NullPointerException if the module yields null.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.ChangeOrderPageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeOrderPageModule_ProvideChangeOrderPageViewFactory implements Factory<ChangeOrderPageContract.View> {
  private final ChangeOrderPageModule module;

  public ChangeOrderPageModule_ProvideChangeOrderPageViewFactory(ChangeOrderPageModule module) {
    this.module = module;
  }

  @Override
  public ChangeOrderPageContract.View get() {
    // The module is asked anew per call; this factory holds no view of its own.
    return Preconditions.checkNotNull(
        module.provideChangeOrderPageView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChangeOrderPageModule_ProvideChangeOrderPageViewFactory create(
      ChangeOrderPageModule module) {
    return new ChangeOrderPageModule_ProvideChangeOrderPageViewFactory(module);
  }

  /**
   * Static counterpart of get() that works on a given module and checks for null the same way.
   */
  public static ChangeOrderPageContract.View proxyProvideChangeOrderPageView(
      ChangeOrderPageModule instance) {
    return Preconditions.checkNotNull(
        instance.provideChangeOrderPageView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
