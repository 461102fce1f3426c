/*
 * Returns the View held by MyClientDetailModule, calling provideMyClientDetailView on each get().
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.MyClientDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the view that MyClientDetailModule provides.
 */
public final class MyClientDetailModule_ProvideMyClientDetailViewFactory implements Factory<MyClientDetailContract.View> {
  private final MyClientDetailModule module;

  public MyClientDetailModule_ProvideMyClientDetailViewFactory(MyClientDetailModule module) {
    this.module = module;
  }

  /**
   * That provide method returns the constructor's View as is. A null View passed to the module
   * surfaces here as a NullPointerException, not as a null handed onward.
   */
  @Override
  public MyClientDetailContract.View get() {
    return Preconditions.checkNotNull(module.provideMyClientDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyClientDetailModule_ProvideMyClientDetailViewFactory create(MyClientDetailModule module) {
    return new MyClientDetailModule_ProvideMyClientDetailViewFactory(module);
  }
}
