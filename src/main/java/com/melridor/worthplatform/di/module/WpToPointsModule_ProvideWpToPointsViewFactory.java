/*
 * Hands Dagger the points View stored in the module. get and the static proxy both read the
 * module's field and throw a NullPointerException when that field is null.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.WpToPointsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WpToPointsModule_ProvideWpToPointsViewFactory implements Factory<WpToPointsContract.View> {
  private final WpToPointsModule module;

  public WpToPointsModule_ProvideWpToPointsViewFactory(WpToPointsModule module) {
    this.module = module;
  }

  @Override
  public WpToPointsContract.View get() {
    return Preconditions.checkNotNull(
        module.provideWpToPointsView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WpToPointsModule_ProvideWpToPointsViewFactory create(WpToPointsModule module) {
    return new WpToPointsModule_ProvideWpToPointsViewFactory(module);
  }

  public static WpToPointsContract.View proxyProvideWpToPointsView(WpToPointsModule instance) {
    // Same check as get, but on a module instance passed in by the caller.
    return Preconditions.checkNotNull(
        instance.provideWpToPointsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
