/*
 * Supplies MyIncomeContract.Model. It takes a MyIncomeModel from modelProvider, hands it to
 * MyIncomeModule.provideMyIncomeModel, and rejects null. Nothing is stored, so every get() repeats
 * the calls.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.MyIncomeContract;
import com.melridor.worthplatform.mvp.model.MyIncomeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the model that MyIncomeModule provides.
 */
public final class MyIncomeModule_ProvideMyIncomeModelFactory implements Factory<MyIncomeContract.Model> {
  private final MyIncomeModule module;

  /**
   * Concrete model source; called exactly once inside each get().
   */
  private final Provider<MyIncomeModel> modelProvider;

  public MyIncomeModule_ProvideMyIncomeModelFactory(MyIncomeModule module, Provider<MyIncomeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * The module returns its argument, so a null can only come from modelProvider. checkNotNull then
   * throws a NullPointerException carrying the message below.
   */
  @Override
  public MyIncomeContract.Model get() {
    return Preconditions.checkNotNull(module.provideMyIncomeModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyIncomeModule_ProvideMyIncomeModelFactory create(MyIncomeModule module, Provider<MyIncomeModel> modelProvider) {
    return new MyIncomeModule_ProvideMyIncomeModelFactory(module, modelProvider);
  }
}
