/*
 * Returns the View stored in MyBillModule, asking the module on every get() call.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.MyBillContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the view that MyBillModule provides.
 */
public final class MyBillModule_ProvideMyBillViewFactory implements Factory<MyBillContract.View> {
  private final MyBillModule module;

  public MyBillModule_ProvideMyBillViewFactory(MyBillModule module) {
    this.module = module;
  }

  /**
   * MyBillModule returns the View given to its constructor. If that View was null, this call
   * throws a NullPointerException with the message below.
   */
  @Override
  public MyBillContract.View get() {
    return Preconditions.checkNotNull(module.provideMyBillView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyBillModule_ProvideMyBillViewFactory create(MyBillModule module) {
    return new MyBillModule_ProvideMyBillViewFactory(module);
  }
}
