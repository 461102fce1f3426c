/*
 * Supplies the stage-support result View to Dagger: get reads the view from the module's
 * provideStageSupportResultView on every call and raises NullPointerException with a fixed message
 * if it is null.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.StageSupportResultContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StageSupportResultModule_ProvideStageSupportResultViewFactory implements Factory<StageSupportResultContract.View> {
  private final StageSupportResultModule module;

  public StageSupportResultModule_ProvideStageSupportResultViewFactory(
      StageSupportResultModule module) {
    this.module = module;
  }

  @Override
  public StageSupportResultContract.View get() {
    return Preconditions.checkNotNull(module.provideStageSupportResultView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StageSupportResultModule_ProvideStageSupportResultViewFactory create(
      StageSupportResultModule module) {
    return new StageSupportResultModule_ProvideStageSupportResultViewFactory(module);
  }

  /**
   * Static path for callers holding only the module, not a factory; the null check is identical to
   * get, so both routes fail the same way on a null view.
   */
  public static StageSupportResultContract.View proxyProvideStageSupportResultView(
      StageSupportResultModule instance) {
    return Preconditions.checkNotNull(instance.provideStageSupportResultView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
