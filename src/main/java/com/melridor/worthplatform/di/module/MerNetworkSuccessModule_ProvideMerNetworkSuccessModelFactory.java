/*
 * Produces the MerNetworkSuccess contract Model on each get(). It fetches a MerNetworkSuccessModel
 * from the provider and routes it through the module, which returns the same object typed as the
 * interface. The factory caches nothing, so repeated calls each go back to the provider.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.MerNetworkSuccessContract;
import com.melridor.worthplatform.mvp.model.MerNetworkSuccessModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the model that MerNetworkSuccessModule provides.
 */
public final class MerNetworkSuccessModule_ProvideMerNetworkSuccessModelFactory implements Factory<MerNetworkSuccessContract.Model> {
  private final MerNetworkSuccessModule module;

  /**
   * Source of the concrete MerNetworkSuccessModel. It is asked once per get() call.
   */
  private final Provider<MerNetworkSuccessModel> modelProvider;

  public MerNetworkSuccessModule_ProvideMerNetworkSuccessModelFactory(MerNetworkSuccessModule module, Provider<MerNetworkSuccessModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MerNetworkSuccessContract.Model get() {
    // A null at any step here becomes NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.provideMerNetworkSuccessModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, storing the same two references.
   */
  public static MerNetworkSuccessModule_ProvideMerNetworkSuccessModelFactory create(MerNetworkSuccessModule module, Provider<MerNetworkSuccessModel> modelProvider) {
    return new MerNetworkSuccessModule_ProvideMerNetworkSuccessModelFactory(module, modelProvider);
  }
}
