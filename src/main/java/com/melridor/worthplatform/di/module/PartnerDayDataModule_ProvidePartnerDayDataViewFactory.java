/*
 * Wraps the partner day data module's View binding as a Dagger Factory. get() and the static proxy
 * both return the module's view and throw NullPointerException with the fixed message when that
 * view is null.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.PartnerDayDataContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PartnerDayDataModule_ProvidePartnerDayDataViewFactory implements Factory<PartnerDayDataContract.View> {
  private final PartnerDayDataModule module;

  public PartnerDayDataModule_ProvidePartnerDayDataViewFactory(PartnerDayDataModule module) {
    this.module = module;
  }

  @Override
  public PartnerDayDataContract.View get() {
    return Preconditions.checkNotNull(
        module.providePartnerDayDataView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Holds the module only; a null view surfaces on get(), not here.
   */
  public static PartnerDayDataModule_ProvidePartnerDayDataViewFactory create(
      PartnerDayDataModule module) {
    return new PartnerDayDataModule_ProvidePartnerDayDataViewFactory(module);
  }

  public static PartnerDayDataContract.View proxyProvidePartnerDayDataView(
      PartnerDayDataModule instance) {
    return Preconditions.checkNotNull(
        instance.providePartnerDayDataView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
