/*
 * Turns CommunityWebModule.provideCommunityWebView into a Factory. Each get call returns the view
 * the module was built with and refuses null.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.CommunityWebContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommunityWebModule_ProvideCommunityWebViewFactory implements Factory<CommunityWebContract.View> {
  private final CommunityWebModule module;

  public CommunityWebModule_ProvideCommunityWebViewFactory(CommunityWebModule module) {
    this.module = module;
  }

  @Override
  public CommunityWebContract.View get() {
    // checkNotNull throws NullPointerException with this message when the module was constructed
    // with a null view.
    return Preconditions.checkNotNull(module.provideCommunityWebView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommunityWebModule_ProvideCommunityWebViewFactory create(CommunityWebModule module) {
    return new CommunityWebModule_ProvideCommunityWebViewFactory(module);
  }

  /**
   * Static route to the same result for code that holds the module directly.
   */
  public static CommunityWebContract.View proxyProvideCommunityWebView(CommunityWebModule instance) {
    return Preconditions.checkNotNull(instance.provideCommunityWebView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
