/*
 * Supplies CumulativeIncomeContract.Model to Dagger. It resolves a CumulativeIncomeModel from its
 * provider, passes it through the module's provideCumulativeIncomeModel, and rejects a null
 * result. The static proxy does the same for a module and model handed in directly.
 */
package com.melridor.worthplatform.mvp.model;

import com.melridor.worthplatform.mvp.contract.CumulativeIncomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CumulativeIncomeModule_ProvideCumulativeIncomeModelFactory implements Factory<CumulativeIncomeContract.Model> {
  private final CumulativeIncomeModule module;

  private final Provider<CumulativeIncomeModel> modelProvider;

  public CumulativeIncomeModule_ProvideCumulativeIncomeModelFactory(
      CumulativeIncomeModule module, Provider<CumulativeIncomeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Every call resolves the model provider again before calling the module; no result is kept
   * here.
   */
  @Override
  public CumulativeIncomeContract.Model get() {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, so a null model never reaches the caller.
    return Preconditions.checkNotNull(
        module.provideCumulativeIncomeModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CumulativeIncomeModule_ProvideCumulativeIncomeModelFactory create(
      CumulativeIncomeModule module, Provider<CumulativeIncomeModel> modelProvider) {
    return new CumulativeIncomeModule_ProvideCumulativeIncomeModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link CumulativeIncomeModule#provideCumulativeIncomeModel(CumulativeIncomeModel)}.
   */
  public static CumulativeIncomeContract.Model proxyProvideCumulativeIncomeModel(
      CumulativeIncomeModule instance, CumulativeIncomeModel model) {
    // Applies the same null check as get, but uses the given module and model instead of the
    // stored ones.
    return Preconditions.checkNotNull(
        instance.provideCumulativeIncomeModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
