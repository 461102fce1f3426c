/*
 * Returns the view held by a PerformanceTrendPageModule through its provides method, and throws a
 * NullPointerException carrying the given message if that view is null. The instance get() and the
 * static proxy share this behaviour, and create wraps the module.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.PerformanceTrendPageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PerformanceTrendPageModule_ProvidePerformanceTrendPageViewFactory implements Factory<PerformanceTrendPageContract.View> {
  private final PerformanceTrendPageModule module;

  public PerformanceTrendPageModule_ProvidePerformanceTrendPageViewFactory(PerformanceTrendPageModule module) {
    this.module = module;
  }

  @Override
  public PerformanceTrendPageContract.View get() {
    // Passing a null view to the module's constructor is not caught there; it fails here on first
    // request.
    return Preconditions.checkNotNull(module.providePerformanceTrendPageView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PerformanceTrendPageModule_ProvidePerformanceTrendPageViewFactory create(
      PerformanceTrendPageModule module) {
    return new PerformanceTrendPageModule_ProvidePerformanceTrendPageViewFactory(module);
  }

  public static PerformanceTrendPageContract.View proxyProvidePerformanceTrendPageView(
      PerformanceTrendPageModule instance) {
    return Preconditions.checkNotNull(instance.providePerformanceTrendPageView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
