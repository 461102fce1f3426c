/*
 * Supplies RxPermissions by delegating to FeedBackModule's provideRxPermissions and refusing a
 * null result.
 */
package com.melridor.worthplatform.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for RxPermissions that FeedBackModule provides.
 */
public final class FeedBackModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  /**
   * Source of every RxPermissions this factory returns.
   */
  private final FeedBackModule module;

  public FeedBackModule_ProvideRxPermissionsFactory(FeedBackModule module) {
    this.module = module;
  }

  @Override
  public RxPermissions get() {
    // There is no caching in this factory, and a null from the module throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(module.provideRxPermissions(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor.
   */
  public static FeedBackModule_ProvideRxPermissionsFactory create(FeedBackModule module) {
    return new FeedBackModule_ProvideRxPermissionsFactory(module);
  }
}
