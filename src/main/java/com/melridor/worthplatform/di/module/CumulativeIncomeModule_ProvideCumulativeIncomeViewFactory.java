package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.CumulativeIncomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the view that CumulativeIncomeModule provides.
 */
public final class CumulativeIncomeModule_ProvideCumulativeIncomeViewFactory implements Factory<CumulativeIncomeContract.View> {
  private final CumulativeIncomeModule module;

  public CumulativeIncomeModule_ProvideCumulativeIncomeViewFactory(CumulativeIncomeModule module) {
    this.module = module;
  }

  @Override
  public CumulativeIncomeContract.View get() {
    return Preconditions.checkNotNull(module.provideCumulativeIncomeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CumulativeIncomeModule_ProvideCumulativeIncomeViewFactory create(CumulativeIncomeModule module) {
    return new CumulativeIncomeModule_ProvideCumulativeIncomeViewFactory(module);
  }
}
