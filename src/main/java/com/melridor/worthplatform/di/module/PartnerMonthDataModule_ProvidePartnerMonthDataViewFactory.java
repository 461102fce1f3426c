/*
 * Wraps the partner month data module's View binding as a Dagger Factory. get() and the static
 * proxy both return the module's view and throw NullPointerException with the fixed message when
 * that view is null.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.PartnerMonthDataContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PartnerMonthDataModule_ProvidePartnerMonthDataViewFactory implements Factory<PartnerMonthDataContract.View> {
  private final PartnerMonthDataModule module;

  /**
   * Only stores the module; its view is read each time get() runs.
   */
  public PartnerMonthDataModule_ProvidePartnerMonthDataViewFactory(PartnerMonthDataModule module) {
    this.module = module;
  }

  @Override
  public PartnerMonthDataContract.View get() {
    return Preconditions.checkNotNull(
        module.providePartnerMonthDataView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PartnerMonthDataModule_ProvidePartnerMonthDataViewFactory create(
      PartnerMonthDataModule module) {
    return new PartnerMonthDataModule_ProvidePartnerMonthDataViewFactory(module);
  }

  public static PartnerMonthDataContract.View proxyProvidePartnerMonthDataView(
      PartnerMonthDataModule instance) {
    return Preconditions.checkNotNull(
        instance.providePartnerMonthDataView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
