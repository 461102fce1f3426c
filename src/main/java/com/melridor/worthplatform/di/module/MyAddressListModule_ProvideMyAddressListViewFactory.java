/*
 * Wraps a MyAddressListModule as a Factory of its contract View. Each get() asks the module for
 * the View and throws a NullPointerException if it returns null.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.MyAddressListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyAddressListModule_ProvideMyAddressListViewFactory implements Factory<MyAddressListContract.View> {
  private final MyAddressListModule module;

  public MyAddressListModule_ProvideMyAddressListViewFactory(MyAddressListModule module) {
    this.module = module;
  }

  @Override
  public MyAddressListContract.View get() {
    // The module returns the View it was constructed with, so a module built with null makes this
    // throw.
    return Preconditions.checkNotNull(module.provideMyAddressListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyAddressListModule_ProvideMyAddressListViewFactory create(MyAddressListModule module) {
    return new MyAddressListModule_ProvideMyAddressListViewFactory(module);
  }

  /**
   * The same null-checked lookup as get(), applied to the module passed in.
   */
  public static MyAddressListContract.View proxyProvideMyAddressListView(MyAddressListModule instance) {
    return Preconditions.checkNotNull(instance.provideMyAddressListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
