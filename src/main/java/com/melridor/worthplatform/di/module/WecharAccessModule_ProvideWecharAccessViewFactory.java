/*
 * Supplies the WecharAccessContract.View binding as a Dagger Factory. It reads back the view
 * stored in WecharAccessModule by that module's constructor. create and the static proxy method
 * offer the same lookup.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.WecharAccessContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WecharAccessModule_ProvideWecharAccessViewFactory implements Factory<WecharAccessContract.View> {
  private final WecharAccessModule module;

  public WecharAccessModule_ProvideWecharAccessViewFactory(WecharAccessModule module) {
    this.module = module;
  }

  @Override
  public WecharAccessContract.View get() {
    // A null view in the module makes checkNotNull throw NullPointerException here.
    return Preconditions.checkNotNull(module.provideWecharAccessView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WecharAccessModule_ProvideWecharAccessViewFactory create(
      WecharAccessModule module) {
    return new WecharAccessModule_ProvideWecharAccessViewFactory(module);
  }

  public static WecharAccessContract.View proxyProvideWecharAccessView(WecharAccessModule instance) {
    return Preconditions.checkNotNull(instance.provideWecharAccessView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
