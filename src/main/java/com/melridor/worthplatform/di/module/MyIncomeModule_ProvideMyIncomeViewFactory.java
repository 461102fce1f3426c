/*
 * Returns the View stored by MyIncomeModule, asking the module again on every get() call.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.MyIncomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the view that MyIncomeModule provides.
 */
public final class MyIncomeModule_ProvideMyIncomeViewFactory implements Factory<MyIncomeContract.View> {
  private final MyIncomeModule module;

  public MyIncomeModule_ProvideMyIncomeViewFactory(MyIncomeModule module) {
    this.module = module;
  }

  /**
   * MyIncomeModule hands back its constructor's View. If that View is null, this line throws a
   * NullPointerException rather than passing null on.
   */
  @Override
  public MyIncomeContract.View get() {
    return Preconditions.checkNotNull(module.provideMyIncomeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyIncomeModule_ProvideMyIncomeViewFactory create(MyIncomeModule module) {
    return new MyIncomeModule_ProvideMyIncomeViewFactory(module);
  }
}
