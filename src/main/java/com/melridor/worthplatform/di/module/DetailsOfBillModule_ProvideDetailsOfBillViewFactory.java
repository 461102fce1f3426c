/*
 * Supplies the DetailsOfBillContract.View binding. Both get() and the static proxy call the
 * module's view provide method and fail on a null result, while create only wraps the module. The
 * view needs no dependency, so no provider is held.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.DetailsOfBillContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailsOfBillModule_ProvideDetailsOfBillViewFactory implements Factory<DetailsOfBillContract.View> {
  private final DetailsOfBillModule module;

  public DetailsOfBillModule_ProvideDetailsOfBillViewFactory(DetailsOfBillModule module) {
    this.module = module;
  }

  @Override
  public DetailsOfBillContract.View get() {
    // A null view from the module surfaces here as a NullPointerException, not earlier.
    return Preconditions.checkNotNull(module.provideDetailsOfBillView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DetailsOfBillModule_ProvideDetailsOfBillViewFactory create(
      DetailsOfBillModule module) {
    return new DetailsOfBillModule_ProvideDetailsOfBillViewFactory(module);
  }

  public static DetailsOfBillContract.View proxyProvideDetailsOfBillView(
      DetailsOfBillModule instance) {
    return Preconditions.checkNotNull(instance.provideDetailsOfBillView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
