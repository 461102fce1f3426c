/*
 * Wraps a MerchInfoSupplementPageWaitDoModule as a Factory of the page's contract View. Each get()
 * reads the View from the module's provider method and throws a NullPointerException when that
 * method returns null.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.MerchInfoSupplementPageWaitDoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MerchInfoSupplementPageWaitDoModule_ProvideMerchInfoSupplementPageWaitDoViewFactory implements Factory<MerchInfoSupplementPageWaitDoContract.View> {
  /**
   * Only the module is held; the View is fetched from it on each get().
   */
  private final MerchInfoSupplementPageWaitDoModule module;

  public MerchInfoSupplementPageWaitDoModule_ProvideMerchInfoSupplementPageWaitDoViewFactory(MerchInfoSupplementPageWaitDoModule module) {
    this.module = module;
  }

  @Override
  public MerchInfoSupplementPageWaitDoContract.View get() {
    // The module returns the View it was built with, so a module built with null makes this throw,
    // carrying the message given here.
    return Preconditions.checkNotNull(module.provideMerchInfoSupplementPageWaitDoView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MerchInfoSupplementPageWaitDoModule_ProvideMerchInfoSupplementPageWaitDoViewFactory create(MerchInfoSupplementPageWaitDoModule module) {
    return new MerchInfoSupplementPageWaitDoModule_ProvideMerchInfoSupplementPageWaitDoViewFactory(module);
  }

  /**
   * The same check as get(), applied to a module the caller passes in instead of the stored one.
   */
  public static MerchInfoSupplementPageWaitDoContract.View proxyProvideMerchInfoSupplementPageWaitDoView(MerchInfoSupplementPageWaitDoModule instance) {
    return Preconditions.checkNotNull(instance.provideMerchInfoSupplementPageWaitDoView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
