/*
 * Factory that yields the DetailsOfMonthlyIncomeContract.View stored in a
 * DetailsOfMonthlyIncomeModule, through get() or the static proxy, after checking that it is not
 * null. It needs only the module, because the module returns the view it received at construction.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.DetailsOfMonthlyIncomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailsOfMonthlyIncomeModule_ProvideDetailsOfMonthlyIncomeViewFactory implements Factory<DetailsOfMonthlyIncomeContract.View> {
  private final DetailsOfMonthlyIncomeModule module;

  public DetailsOfMonthlyIncomeModule_ProvideDetailsOfMonthlyIncomeViewFactory(
      DetailsOfMonthlyIncomeModule module) {
    this.module = module;
  }

  @Override
  public DetailsOfMonthlyIncomeContract.View get() {
    // If the module was built with a null view, the failure happens here as a
    // NullPointerException, not when the module was created.
    return Preconditions.checkNotNull(module.provideDetailsOfMonthlyIncomeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DetailsOfMonthlyIncomeModule_ProvideDetailsOfMonthlyIncomeViewFactory create(
      DetailsOfMonthlyIncomeModule module) {
    return new DetailsOfMonthlyIncomeModule_ProvideDetailsOfMonthlyIncomeViewFactory(module);
  }

  public static DetailsOfMonthlyIncomeContract.View proxyProvideDetailsOfMonthlyIncomeView(
      DetailsOfMonthlyIncomeModule instance) {
    return Preconditions.checkNotNull(instance.provideDetailsOfMonthlyIncomeView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
