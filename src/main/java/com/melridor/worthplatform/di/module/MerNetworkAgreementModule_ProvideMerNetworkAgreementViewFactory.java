/*
 * Returns the view held by MerNetworkAgreementModule on each get(). It is the same object given to
 * the module's constructor, passed through a null check.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.MerNetworkAgreenmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the view that MerNetworkAgreementModule provides.
 */
public final class MerNetworkAgreementModule_ProvideMerNetworkAgreementViewFactory implements Factory<MerNetworkAgreenmentContract.View> {
  private final MerNetworkAgreementModule module;

  public MerNetworkAgreementModule_ProvideMerNetworkAgreementViewFactory(MerNetworkAgreementModule module) {
    this.module = module;
  }

  @Override
  public MerNetworkAgreenmentContract.View get() {
    // A module built with a null view makes this throw NullPointerException carrying the message
    // below.
    return Preconditions.checkNotNull(module.provideMerNetworkAgreementView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Produces what the constructor would.
   */
  public static MerNetworkAgreementModule_ProvideMerNetworkAgreementViewFactory create(MerNetworkAgreementModule module) {
    return new MerNetworkAgreementModule_ProvideMerNetworkAgreementViewFactory(module);
  }
}
