/*
 * Supplies MyClientContract.Model. It pulls a MyClientModel from modelProvider, passes it through
 * MyClientModule.provideMyClientModel, and fails on null. The factory holds no result, so each
 * get() performs both calls again.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.MyClientContract;
import com.melridor.worthplatform.mvp.model.MyClientModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the model that MyClientModule provides.
 */
public final class MyClientModule_ProvideMyClientModelFactory implements Factory<MyClientContract.Model> {
  private final MyClientModule module;

  /**
   * Queried once per get(); this is the only place the concrete model comes from.
   */
  private final Provider<MyClientModel> modelProvider;

  public MyClientModule_ProvideMyClientModelFactory(MyClientModule module, Provider<MyClientModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * provideMyClientModel returns its argument, so a null from modelProvider triggers the
   * NullPointerException below.
   */
  @Override
  public MyClientContract.Model get() {
    return Preconditions.checkNotNull(module.provideMyClientModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyClientModule_ProvideMyClientModelFactory create(MyClientModule module, Provider<MyClientModel> modelProvider) {
    return new MyClientModule_ProvideMyClientModelFactory(module, modelProvider);
  }
}
