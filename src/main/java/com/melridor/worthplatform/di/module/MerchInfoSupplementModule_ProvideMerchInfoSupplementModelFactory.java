/*
 * Supplies MerchInfoSupplementContract.Model by taking a MerchInfoSupplementModel from
 * modelProvider and passing it through MerchInfoSupplementModule.provideMerchInfoSupplementModel.
 * Both collaborators are fixed at construction. Each get() repeats that whole path and keeps no
 * instance of its own.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.MerchInfoSupplementContract;
import com.melridor.worthplatform.mvp.model.MerchInfoSupplementModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the model that MerchInfoSupplementModule provides.
 */
public final class MerchInfoSupplementModule_ProvideMerchInfoSupplementModelFactory implements Factory<MerchInfoSupplementContract.Model> {
  /**
   * Module whose provide method turns the concrete model into the contract type.
   */
  private final MerchInfoSupplementModule module;

  private final Provider<MerchInfoSupplementModel> modelProvider;

  public MerchInfoSupplementModule_ProvideMerchInfoSupplementModelFactory(MerchInfoSupplementModule module, Provider<MerchInfoSupplementModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Order matters: modelProvider.get() runs first, then the module method. A null result raises a
   * NullPointerException with the message below instead of being returned.
   */
  @Override
  public MerchInfoSupplementContract.Model get() {
    return Preconditions.checkNotNull(module.provideMerchInfoSupplementModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static route to the constructor; it does no checks on either argument.
   */
  public static MerchInfoSupplementModule_ProvideMerchInfoSupplementModelFactory create(MerchInfoSupplementModule module, Provider<MerchInfoSupplementModel> modelProvider) {
    return new MerchInfoSupplementModule_ProvideMerchInfoSupplementModelFactory(module, modelProvider);
  }
}
