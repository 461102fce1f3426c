/*
 * Produces the scan-code contract Model on each get() by taking a MachineScanCodeModel from the
 * provider and passing it through the module's provide method. The object comes back unchanged,
 * typed as the interface. This class holds no instance, so each get() asks the provider anew.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.MachineScanCodeContract;
import com.melridor.worthplatform.mvp.model.MachineScanCodeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the model that MachineScanCodeModule provides.
 */
public final class MachineScanCodeModule_ProvideMachineScanCodeModelFactory implements Factory<MachineScanCodeContract.Model> {
  private final MachineScanCodeModule module;

  /**
   * Concrete model source, consulted once per get().
   */
  private final Provider<MachineScanCodeModel> modelProvider;

  public MachineScanCodeModule_ProvideMachineScanCodeModelFactory(MachineScanCodeModule module, Provider<MachineScanCodeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MachineScanCodeContract.Model get() {
    // Null from the provider or module turns into a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideMachineScanCodeModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form of the constructor. It takes the same two references and stores them.
   */
  public static MachineScanCodeModule_ProvideMachineScanCodeModelFactory create(MachineScanCodeModule module, Provider<MachineScanCodeModel> modelProvider) {
    return new MachineScanCodeModule_ProvideMachineScanCodeModelFactory(module, modelProvider);
  }
}
