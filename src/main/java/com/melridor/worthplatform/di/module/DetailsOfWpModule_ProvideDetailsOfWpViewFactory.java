/*
 * Factory for DetailsOfWpContract.View. Both get() and the static proxy return the view that
 * DetailsOfWpModule stored at construction and reject null, while create only wraps the module.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.DetailsOfWpContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailsOfWpModule_ProvideDetailsOfWpViewFactory implements Factory<DetailsOfWpContract.View> {
  private final DetailsOfWpModule module;

  public DetailsOfWpModule_ProvideDetailsOfWpViewFactory(DetailsOfWpModule module) {
    this.module = module;
  }

  @Override
  public DetailsOfWpContract.View get() {
    // A module constructed with a null view fails here with a NullPointerException.
    return Preconditions.checkNotNull(module.provideDetailsOfWpView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DetailsOfWpModule_ProvideDetailsOfWpViewFactory create(DetailsOfWpModule module) {
    return new DetailsOfWpModule_ProvideDetailsOfWpViewFactory(module);
  }

  public static DetailsOfWpContract.View proxyProvideDetailsOfWpView(DetailsOfWpModule instance) {
    return Preconditions.checkNotNull(instance.provideDetailsOfWpView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
