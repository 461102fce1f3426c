/*
 * Returns the view stored in MerNetworkSuccessModule on every get(). It is always the object
 * passed to the module's constructor, checked for null before return.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.MerNetworkSuccessContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the view that MerNetworkSuccessModule provides.
 */
public final class MerNetworkSuccessModule_ProvideMerNetworkSuccessViewFactory implements Factory<MerNetworkSuccessContract.View> {
  private final MerNetworkSuccessModule module;

  public MerNetworkSuccessModule_ProvideMerNetworkSuccessViewFactory(MerNetworkSuccessModule module) {
    this.module = module;
  }

  @Override
  public MerNetworkSuccessContract.View get() {
    // With a null view in the module, this throws NullPointerException instead of handing back
    // null.
    return Preconditions.checkNotNull(module.provideMerNetworkSuccessView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same effect as the constructor.
   */
  public static MerNetworkSuccessModule_ProvideMerNetworkSuccessViewFactory create(MerNetworkSuccessModule module) {
    return new MerNetworkSuccessModule_ProvideMerNetworkSuccessViewFactory(module);
  }
}
