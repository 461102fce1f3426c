/*
 * Wraps a MerchantdevelopmentModule as a Factory of its contract View. Each get() reads the
 * module's View and throws a NullPointerException if it is null.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.MerchantdevelopmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MerchantdevelopmentModule_ProvideMerchantdevelopmentViewFactory implements Factory<MerchantdevelopmentContract.View> {
  private final MerchantdevelopmentModule module;

  public MerchantdevelopmentModule_ProvideMerchantdevelopmentViewFactory(MerchantdevelopmentModule module) {
    this.module = module;
  }

  @Override
  public MerchantdevelopmentContract.View get() {
    // Not cached here; each call goes back to the module, which returns the View it was built
    // with.
    return Preconditions.checkNotNull(module.provideMerchantdevelopmentView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MerchantdevelopmentModule_ProvideMerchantdevelopmentViewFactory create(MerchantdevelopmentModule module) {
    return new MerchantdevelopmentModule_ProvideMerchantdevelopmentViewFactory(module);
  }

  /**
   * Same null-checked lookup as get(), run on the module the caller passes in.
   */
  public static MerchantdevelopmentContract.View proxyProvideMerchantdevelopmentView(MerchantdevelopmentModule instance) {
    return Preconditions.checkNotNull(instance.provideMerchantdevelopmentView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
