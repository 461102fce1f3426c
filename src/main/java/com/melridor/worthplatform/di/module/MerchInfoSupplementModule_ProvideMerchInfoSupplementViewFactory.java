/*
 * Wraps a MerchInfoSupplementModule as a Factory of its contract View, so each get() call asks the
 * module for the View and throws a NullPointerException with the given message when the module
 * returns null.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.MerchInfoSupplementContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MerchInfoSupplementModule_ProvideMerchInfoSupplementViewFactory implements Factory<MerchInfoSupplementContract.View> {
  private final MerchInfoSupplementModule module;

  public MerchInfoSupplementModule_ProvideMerchInfoSupplementViewFactory(MerchInfoSupplementModule module) {
    this.module = module;
  }

  @Override
  public MerchInfoSupplementContract.View get() {
    // The module is read on each call rather than cached here, so any scoping or reuse of the View
    // comes from the module, not from this factory.
    return Preconditions.checkNotNull(module.provideMerchInfoSupplementView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor: the module passed here is the one every later get() reads
   * from.
   */
  public static MerchInfoSupplementModule_ProvideMerchInfoSupplementViewFactory create(MerchInfoSupplementModule module) {
    return new MerchInfoSupplementModule_ProvideMerchInfoSupplementViewFactory(module);
  }

  /**
   * Runs the same null-checked call as get(), but on a module the caller supplies, with no stored
   * state involved.
   */
  public static MerchInfoSupplementContract.View proxyProvideMerchInfoSupplementView(MerchInfoSupplementModule instance) {
    return Preconditions.checkNotNull(instance.provideMerchInfoSupplementView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
