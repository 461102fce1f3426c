/*
 * Dagger Factory returning the IdentifyIdCardContract.View held by an IdentifyIdCardModule through
 * provideIdentifyView; create and the static proxy are the two entry points besides the
 * constructor.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.IdentifyIdCardContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IdentifyIdCardModule_ProvideIdentifyViewFactory
    implements Factory<IdentifyIdCardContract.View> {
  private final IdentifyIdCardModule module;

  public IdentifyIdCardModule_ProvideIdentifyViewFactory(IdentifyIdCardModule module) {
    this.module = module;
  }

  @Override
  public IdentifyIdCardContract.View get() {
    // Throws a NullPointerException with this message when the module was given a null view,
    // instead of passing the null on to whatever injected it.
    return Preconditions.checkNotNull(
        module.provideIdentifyView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static IdentifyIdCardModule_ProvideIdentifyViewFactory create(
      IdentifyIdCardModule module) {
    return new IdentifyIdCardModule_ProvideIdentifyViewFactory(module);
  }

  public static IdentifyIdCardContract.View proxyProvideIdentifyView(IdentifyIdCardModule instance) {
    return Preconditions.checkNotNull(
        instance.provideIdentifyView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
