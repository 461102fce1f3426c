/*
 * Hands out the BootPageContract.View held by a BootPageModule, via a Factory from create() or the
 * static proxy taking the module directly.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.BootPageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BootPageModule_ProvideBootPageViewFactory implements Factory<BootPageContract.View> {
  private final BootPageModule module;

  public BootPageModule_ProvideBootPageViewFactory(BootPageModule module) {
    this.module = module;
  }

  @Override
  public BootPageContract.View get() {
    // The stored view is re-read on each call, and checkNotNull makes a null view fail at
    // injection.
    return Preconditions.checkNotNull(module.provideBootPageView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BootPageModule_ProvideBootPageViewFactory create(BootPageModule module) {
    return new BootPageModule_ProvideBootPageViewFactory(module);
  }

  public static BootPageContract.View proxyProvideBootPageView(BootPageModule instance) {
    return Preconditions.checkNotNull(instance.provideBootPageView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
