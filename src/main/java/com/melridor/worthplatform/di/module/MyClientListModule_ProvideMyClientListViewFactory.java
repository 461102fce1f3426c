/*
 * Returns the View that MyClientListModule stores, asking the module on every get() call.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.MyClientListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the view that MyClientListModule provides.
 */
public final class MyClientListModule_ProvideMyClientListViewFactory implements Factory<MyClientListContract.View> {
  private final MyClientListModule module;

  public MyClientListModule_ProvideMyClientListViewFactory(MyClientListModule module) {
    this.module = module;
  }

  /**
   * MyClientListModule returns the View given to its constructor. If that was null, this throws a
   * NullPointerException instead of returning null.
   */
  @Override
  public MyClientListContract.View get() {
    return Preconditions.checkNotNull(module.provideMyClientListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyClientListModule_ProvideMyClientListViewFactory create(MyClientListModule module) {
    return new MyClientListModule_ProvideMyClientListViewFactory(module);
  }
}
