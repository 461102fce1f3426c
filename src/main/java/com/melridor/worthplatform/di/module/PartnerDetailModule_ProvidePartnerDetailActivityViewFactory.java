/*
 * Wraps the partner detail module's View binding as a Dagger Factory. get() and the static proxy
 * both return the module's view and throw NullPointerException with the fixed message when that
 * view is null.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.PartnerDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PartnerDetailModule_ProvidePartnerDetailActivityViewFactory implements Factory<PartnerDetailContract.View> {
  private final PartnerDetailModule module;

  public PartnerDetailModule_ProvidePartnerDetailActivityViewFactory(PartnerDetailModule module) {
    this.module = module;
  }

  @Override
  public PartnerDetailContract.View get() {
    return Preconditions.checkNotNull(module.providePartnerDetailActivityView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PartnerDetailModule_ProvidePartnerDetailActivityViewFactory create(
      PartnerDetailModule module) {
    return new PartnerDetailModule_ProvidePartnerDetailActivityViewFactory(module);
  }

  /**
   * Applies the same null check as get(), but to a module instance passed in.
   */
  public static PartnerDetailContract.View proxyProvidePartnerDetailActivityView(
      PartnerDetailModule instance) {
    return Preconditions.checkNotNull(instance.providePartnerDetailActivityView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
