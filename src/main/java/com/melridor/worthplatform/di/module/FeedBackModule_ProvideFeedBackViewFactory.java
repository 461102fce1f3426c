/*
 * Factory for FeedBackContract.View. get() and the static proxy both return the view that
 * FeedBackModule was constructed with, after a null check, while create only wraps the module.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.FeedBackContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedBackModule_ProvideFeedBackViewFactory implements Factory<FeedBackContract.View> {
  private final FeedBackModule module;

  public FeedBackModule_ProvideFeedBackViewFactory(FeedBackModule module) {
    this.module = module;
  }

  @Override
  public FeedBackContract.View get() {
    // This is the first point where a null view passed to the module is detected, as a
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideFeedBackView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FeedBackModule_ProvideFeedBackViewFactory create(FeedBackModule module) {
    return new FeedBackModule_ProvideFeedBackViewFactory(module);
  }

  public static FeedBackContract.View proxyProvideFeedBackView(FeedBackModule instance) {
    return Preconditions.checkNotNull(instance.provideFeedBackView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
