/*
 * Dagger Factory that returns the PresentResultContract.View stored in a PresentResultModule. Each
 * get() calls the module's provider again, so a module constructed with a null view makes get()
 * throw NullPointerException.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.PresentResultContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresentResultModule_ProvidePresentResultViewFactory implements Factory<PresentResultContract.View> {
  private final PresentResultModule module;

  public PresentResultModule_ProvidePresentResultViewFactory(PresentResultModule module) {
    this.module = module;
  }

  @Override
  public PresentResultContract.View get() {
    return Preconditions.checkNotNull(module.providePresentResultView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresentResultModule_ProvidePresentResultViewFactory create(
      PresentResultModule module) {
    return new PresentResultModule_ProvidePresentResultViewFactory(module);
  }

  /**
   * Same lookup and null check as get(), invoked on a supplied module without creating a factory.
   */
  public static PresentResultContract.View proxyProvidePresentResultView(
      PresentResultModule instance) {
    return Preconditions.checkNotNull(instance.providePresentResultView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
