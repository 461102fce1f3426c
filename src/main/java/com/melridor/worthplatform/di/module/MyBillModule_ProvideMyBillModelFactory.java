/*
 * Supplies MyBillContract.Model by getting a MyBillModel from modelProvider and handing it to
 * MyBillModule.provideMyBillModel, which returns the same object typed as the contract. The
 * factory stores no result, so any reuse comes from scoping outside it.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.MyBillContract;
import com.melridor.worthplatform.mvp.model.MyBillModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the model that MyBillModule provides.
 */
public final class MyBillModule_ProvideMyBillModelFactory implements Factory<MyBillContract.Model> {
  private final MyBillModule module;

  /**
   * Source of the concrete model; it is asked once per get().
   */
  private final Provider<MyBillModel> modelProvider;

  public MyBillModule_ProvideMyBillModelFactory(MyBillModule module, Provider<MyBillModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * The module method only returns its argument, so a null here can only come from modelProvider.
   * checkNotNull then throws a NullPointerException.
   */
  @Override
  public MyBillContract.Model get() {
    return Preconditions.checkNotNull(module.provideMyBillModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyBillModule_ProvideMyBillModelFactory create(MyBillModule module, Provider<MyBillModel> modelProvider) {
    return new MyBillModule_ProvideMyBillModelFactory(module, modelProvider);
  }
}
