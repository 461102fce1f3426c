/*
 * Returns the View held by MyClientModule, calling its provide method on every get().
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.MyClientContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the view that MyClientModule provides.
 */
public final class MyClientModule_ProvideMyClientViewFactory implements Factory<MyClientContract.View> {
  private final MyClientModule module;

  public MyClientModule_ProvideMyClientViewFactory(MyClientModule module) {
    this.module = module;
  }

  /**
   * A null View given to MyClientModule's constructor reaches this point and raises a
   * NullPointerException with the message below.
   */
  @Override
  public MyClientContract.View get() {
    return Preconditions.checkNotNull(module.provideMyClientView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyClientModule_ProvideMyClientViewFactory create(MyClientModule module) {
    return new MyClientModule_ProvideMyClientViewFactory(module);
  }
}
