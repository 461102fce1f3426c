/*
 * Wraps the partner data module's View binding as a Dagger Factory. get() and the static proxy
 * return the module's view, or throw NullPointerException with the fixed message when it is null.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.PartnerDataContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PartnerDataModule_ProvidePartnerDataViewFactory implements Factory<PartnerDataContract.View> {
  private final PartnerDataModule module;

  public PartnerDataModule_ProvidePartnerDataViewFactory(PartnerDataModule module) {
    this.module = module;
  }

  @Override
  public PartnerDataContract.View get() {
    return Preconditions.checkNotNull(module.providePartnerDataView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PartnerDataModule_ProvidePartnerDataViewFactory create(PartnerDataModule module) {
    return new PartnerDataModule_ProvidePartnerDataViewFactory(module);
  }

  /**
   * Uses the given instance rather than a stored one, so no factory object is needed.
   */
  public static PartnerDataContract.View proxyProvidePartnerDataView(PartnerDataModule instance) {
    return Preconditions.checkNotNull(instance.providePartnerDataView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
