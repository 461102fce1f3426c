package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.CumulativeIncomeContract;
import com.melridor.worthplatform.mvp.model.CumulativeIncomeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the model that CumulativeIncomeModule provides.
 */
public final class CumulativeIncomeModule_ProvideCumulativeIncomeModelFactory implements Factory<CumulativeIncomeContract.Model> {
  private final CumulativeIncomeModule module;

  private final Provider<CumulativeIncomeModel> modelProvider;

  public CumulativeIncomeModule_ProvideCumulativeIncomeModelFactory(CumulativeIncomeModule module, Provider<CumulativeIncomeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CumulativeIncomeContract.Model get() {
    return Preconditions.checkNotNull(module.provideCumulativeIncomeModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CumulativeIncomeModule_ProvideCumulativeIncomeModelFactory create(CumulativeIncomeModule module, Provider<CumulativeIncomeModel> modelProvider) {
    return new CumulativeIncomeModule_ProvideCumulativeIncomeModelFactory(module, modelProvider);
  }
}
