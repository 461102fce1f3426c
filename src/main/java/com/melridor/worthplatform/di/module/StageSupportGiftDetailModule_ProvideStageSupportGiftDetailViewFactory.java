/*
 * Supplies the gift-detail View to Dagger: get calls the module's
 * provideStageSupportGiftDetailView on every request, so it returns whatever view the module
 * holds, and a null view ends in NullPointerException with a fixed message.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.StageSupportGiftDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StageSupportGiftDetailModule_ProvideStageSupportGiftDetailViewFactory implements Factory<StageSupportGiftDetailContract.View> {
  private final StageSupportGiftDetailModule module;

  public StageSupportGiftDetailModule_ProvideStageSupportGiftDetailViewFactory(
      StageSupportGiftDetailModule module) {
    this.module = module;
  }

  @Override
  public StageSupportGiftDetailContract.View get() {
    return Preconditions.checkNotNull(module.provideStageSupportGiftDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StageSupportGiftDetailModule_ProvideStageSupportGiftDetailViewFactory create(
      StageSupportGiftDetailModule module) {
    return new StageSupportGiftDetailModule_ProvideStageSupportGiftDetailViewFactory(module);
  }

  /**
   * Static form of get for callers that hold a module instance but no factory; it applies the same
   * null check.
   */
  public static StageSupportGiftDetailContract.View proxyProvideStageSupportGiftDetailView(
      StageSupportGiftDetailModule instance) {
    return Preconditions.checkNotNull(instance.provideStageSupportGiftDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
