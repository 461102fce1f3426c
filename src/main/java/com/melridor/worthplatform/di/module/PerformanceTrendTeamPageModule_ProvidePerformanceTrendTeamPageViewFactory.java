/*
 * Returns the view stored in a PerformanceTrendTeamPageModule via its provides method and throws a
 * NullPointerException with the given message if that view is null. get() works on the module held
 * since construction and the static proxy on one passed in, while create only wraps a module.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.PerformanceTrendTeamPageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PerformanceTrendTeamPageModule_ProvidePerformanceTrendTeamPageViewFactory implements Factory<PerformanceTrendTeamPageContract.View> {
  private final PerformanceTrendTeamPageModule module;

  public PerformanceTrendTeamPageModule_ProvidePerformanceTrendTeamPageViewFactory(PerformanceTrendTeamPageModule module) {
    this.module = module;
  }

  @Override
  public PerformanceTrendTeamPageContract.View get() {
    // A module built with a null view fails here, on the first request, not at construction.
    return Preconditions.checkNotNull(module.providePerformanceTrendTeamPageView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PerformanceTrendTeamPageModule_ProvidePerformanceTrendTeamPageViewFactory create(
      PerformanceTrendTeamPageModule module) {
    return new PerformanceTrendTeamPageModule_ProvidePerformanceTrendTeamPageViewFactory(module);
  }

  public static PerformanceTrendTeamPageContract.View proxyProvidePerformanceTrendTeamPageView(
      PerformanceTrendTeamPageModule instance) {
    return Preconditions.checkNotNull(instance.providePerformanceTrendTeamPageView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
