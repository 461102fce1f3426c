/*
 * Supplies MyClientDetailContract.Model. It pulls a MyClientDetailModel from modelProvider, passes
 * it through MyClientDetailModule.provideMyClientDetailModel, and rejects a null result. Nothing
 * is cached here, so a fresh get() repeats both calls.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.MyClientDetailContract;
import com.melridor.worthplatform.mvp.model.MyClientDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the model that MyClientDetailModule provides.
 */
public final class MyClientDetailModule_ProvideMyClientDetailModelFactory implements Factory<MyClientDetailContract.Model> {
  private final MyClientDetailModule module;

  /**
   * Provider of the concrete model; its get() is invoked inside this factory's get().
   */
  private final Provider<MyClientDetailModel> modelProvider;

  public MyClientDetailModule_ProvideMyClientDetailModelFactory(MyClientDetailModule module, Provider<MyClientDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * The module returns its argument unchanged, so this yields whatever modelProvider produced. If
   * that is null, it throws a NullPointerException carrying the message below.
   */
  @Override
  public MyClientDetailContract.Model get() {
    return Preconditions.checkNotNull(module.provideMyClientDetailModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyClientDetailModule_ProvideMyClientDetailModelFactory create(MyClientDetailModule module, Provider<MyClientDetailModel> modelProvider) {
    return new MyClientDetailModule_ProvideMyClientDetailModelFactory(module, modelProvider);
  }
}
