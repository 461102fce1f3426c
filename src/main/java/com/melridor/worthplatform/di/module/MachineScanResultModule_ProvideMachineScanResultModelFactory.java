/*
 * Builds the scan-result contract Model on each get(). It obtains a MachineScanResultModel from
 * the provider and sends it through the module, which returns the same object typed as the
 * interface. The factory stores nothing between calls, so every get() queries the provider again.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.MachineScanResultContract;
import com.melridor.worthplatform.mvp.model.MachineScanResultModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the model that MachineScanResultModule provides.
 */
public final class MachineScanResultModule_ProvideMachineScanResultModelFactory implements Factory<MachineScanResultContract.Model> {
  private final MachineScanResultModule module;

  /**
   * Provides the concrete MachineScanResultModel. It is called once per get() invocation.
   */
  private final Provider<MachineScanResultModel> modelProvider;

  public MachineScanResultModule_ProvideMachineScanResultModelFactory(MachineScanResultModule module, Provider<MachineScanResultModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MachineScanResultContract.Model get() {
    // If either the provider or the module method yields null, this throws NullPointerException
    // with the given message.
    return Preconditions.checkNotNull(module.provideMachineScanResultModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor with identical arguments.
   */
  public static MachineScanResultModule_ProvideMachineScanResultModelFactory create(MachineScanResultModule module, Provider<MachineScanResultModel> modelProvider) {
    return new MachineScanResultModule_ProvideMachineScanResultModelFactory(module, modelProvider);
  }
}
