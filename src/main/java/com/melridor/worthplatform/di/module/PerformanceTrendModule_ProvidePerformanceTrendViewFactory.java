/*
 * Returns the view stored in a PerformanceTrendModule via its provides method, throwing a
 * NullPointerException with the given message when that view is null. get() acts on the module
 * held since construction, and the static proxy acts on a module passed in. create only wraps a
 * module.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.PerformanceTrendContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PerformanceTrendModule_ProvidePerformanceTrendViewFactory implements Factory<PerformanceTrendContract.View> {
  private final PerformanceTrendModule module;

  public PerformanceTrendModule_ProvidePerformanceTrendViewFactory(PerformanceTrendModule module) {
    this.module = module;
  }

  @Override
  public PerformanceTrendContract.View get() {
    // A module created with a null view is not rejected until this call.
    return Preconditions.checkNotNull(module.providePerformanceTrendView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PerformanceTrendModule_ProvidePerformanceTrendViewFactory create(
      PerformanceTrendModule module) {
    return new PerformanceTrendModule_ProvidePerformanceTrendViewFactory(module);
  }

  public static PerformanceTrendContract.View proxyProvidePerformanceTrendView(
      PerformanceTrendModule instance) {
    return Preconditions.checkNotNull(instance.providePerformanceTrendView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
