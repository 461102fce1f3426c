/*
 * Wraps CommunityModule's view binding in a Factory, so the injection graph can obtain a
 * CommunityContract.View on each get call. Both get and the static proxy apply the same null
 * check.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.CommunityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommunityModule_ProvideCommunityViewFactory implements Factory<CommunityContract.View> {
  private final CommunityModule module;

  public CommunityModule_ProvideCommunityViewFactory(CommunityModule module) {
    this.module = module;
  }

  @Override
  public CommunityContract.View get() {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null.
    return Preconditions.checkNotNull(module.provideCommunityView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommunityModule_ProvideCommunityViewFactory create(CommunityModule module) {
    return new CommunityModule_ProvideCommunityViewFactory(module);
  }

  /**
   * Gives the same result and the same check without a factory instance.
   */
  public static CommunityContract.View proxyProvideCommunityView(CommunityModule instance) {
    return Preconditions.checkNotNull(instance.provideCommunityView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
