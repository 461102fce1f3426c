/*
 * Returns the view stored in MerInfoFillinModule on each get(). It is always the object that
 * module was constructed with, checked for null first.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.MerInfoFillinContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the view that MerInfoFillinModule provides.
 */
public final class MerInfoFillinModule_ProvideMerInfoFillinViewFactory implements Factory<MerInfoFillinContract.View> {
  private final MerInfoFillinModule module;

  public MerInfoFillinModule_ProvideMerInfoFillinViewFactory(MerInfoFillinModule module) {
    this.module = module;
  }

  @Override
  public MerInfoFillinContract.View get() {
    // A null view in the module leads to NullPointerException here rather than a null return.
    return Preconditions.checkNotNull(module.provideMerInfoFillinView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same result as calling the constructor.
   */
  public static MerInfoFillinModule_ProvideMerInfoFillinViewFactory create(MerInfoFillinModule module) {
    return new MerInfoFillinModule_ProvideMerInfoFillinViewFactory(module);
  }
}
