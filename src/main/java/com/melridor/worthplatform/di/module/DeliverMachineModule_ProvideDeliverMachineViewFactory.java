/*
 * Exposes the view stored in DeliverMachineModule as a Factory. Both get and the static proxy call
 * provideDeliverMachineView and refuse null.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.DeliverMachineContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeliverMachineModule_ProvideDeliverMachineViewFactory implements Factory<DeliverMachineContract.View> {
  /**
   * Set at construction; every get call reads the module's view again rather than keeping a copy
   * here.
   */
  private final DeliverMachineModule module;

  public DeliverMachineModule_ProvideDeliverMachineViewFactory(DeliverMachineModule module) {
    this.module = module;
  }

  @Override
  public DeliverMachineContract.View get() {
    // checkNotNull throws NullPointerException with this message when the module holds a null
    // view.
    return Preconditions.checkNotNull(module.provideDeliverMachineView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DeliverMachineModule_ProvideDeliverMachineViewFactory create(
      DeliverMachineModule module) {
    return new DeliverMachineModule_ProvideDeliverMachineViewFactory(module);
  }

  public static DeliverMachineContract.View proxyProvideDeliverMachineView(
      DeliverMachineModule instance) {
    return Preconditions.checkNotNull(instance.provideDeliverMachineView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
