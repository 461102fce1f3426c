/*
 * Wraps a MineModule as a Factory of MineContract's View, reading it from the module on each get()
 * and throwing a NullPointerException if it is null.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.MineContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineModule_ProvideMineViewFactory implements Factory<MineContract.View> {
  private final MineModule module;

  public MineModule_ProvideMineViewFactory(MineModule module) {
    this.module = module;
  }

  @Override
  public MineContract.View get() {
    // A module constructed with a null View makes this throw with the given message.
    return Preconditions.checkNotNull(module.provideMineView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MineModule_ProvideMineViewFactory create(MineModule module) {
    return new MineModule_ProvideMineViewFactory(module);
  }

  /**
   * Same check as get(), on a caller-supplied module.
   */
  public static MineContract.View proxyProvideMineView(MineModule instance) {
    return Preconditions.checkNotNull(instance.provideMineView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
