/*
 * Builds the purchase contract Model on each get(). It pulls a MachinePurchaseModel from the
 * provider and routes it through the module, which returns that same object typed as the
 * interface. No instance is stored here, so repeated calls go back to the provider each time.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.MachinePurchaseContract;
import com.melridor.worthplatform.mvp.model.MachinePurchaseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the model that MachinePurchaseModule provides.
 */
public final class MachinePurchaseModule_ProvideMachinePurchaseModelFactory implements Factory<MachinePurchaseContract.Model> {
  private final MachinePurchaseModule module;

  /**
   * Supplies the concrete MachinePurchaseModel. It is called once for every get().
   */
  private final Provider<MachinePurchaseModel> modelProvider;

  public MachinePurchaseModule_ProvideMachinePurchaseModelFactory(MachinePurchaseModule module, Provider<MachinePurchaseModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MachinePurchaseContract.Model get() {
    // A null anywhere in this chain raises NullPointerException with this message, so callers
    // never receive null.
    return Preconditions.checkNotNull(module.provideMachinePurchaseModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor, kept for static creation.
   */
  public static MachinePurchaseModule_ProvideMachinePurchaseModelFactory create(MachinePurchaseModule module, Provider<MachinePurchaseModel> modelProvider) {
    return new MachinePurchaseModule_ProvideMachinePurchaseModelFactory(module, modelProvider);
  }
}
