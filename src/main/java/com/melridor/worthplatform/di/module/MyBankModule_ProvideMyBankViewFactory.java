/*
 * Hands out the MyBankContract.View that MyBankModule supplies, asking the module again on every
 * get() call.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.MyBankContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the view that MyBankModule provides.
 */
public final class MyBankModule_ProvideMyBankViewFactory implements Factory<MyBankContract.View> {
  private final MyBankModule module;

  public MyBankModule_ProvideMyBankViewFactory(MyBankModule module) {
    this.module = module;
  }

  /**
   * If provideMyBankView returns null, checkNotNull throws a NullPointerException here. A missing
   * view therefore fails at injection rather than later in its user.
   */
  @Override
  public MyBankContract.View get() {
    return Preconditions.checkNotNull(module.provideMyBankView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyBankModule_ProvideMyBankViewFactory create(MyBankModule module) {
    return new MyBankModule_ProvideMyBankViewFactory(module);
  }
}
