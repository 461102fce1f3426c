/*
 * Dagger Factory that returns the AddMachineContract.View held by an AddMachineModule. It calls
 * the module on each get() and throws instead of returning null.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.AddMachineContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddMachineModule_ProvideAddMachineViewFactory implements Factory<AddMachineContract.View> {
  private final AddMachineModule module;

  public AddMachineModule_ProvideAddMachineViewFactory(AddMachineModule module) {
    this.module = module;
  }

  @Override
  public AddMachineContract.View get() {
    // A module constructed with a null view makes this call throw NullPointerException with the
    // quoted message.
    return Preconditions.checkNotNull(module.provideAddMachineView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AddMachineModule_ProvideAddMachineViewFactory create(AddMachineModule module) {
    return new AddMachineModule_ProvideAddMachineViewFactory(module);
  }

  /**
   * Static form for callers that hold the module itself, with the same null check.
   */
  public static AddMachineContract.View proxyProvideAddMachineView(AddMachineModule instance) {
    return Preconditions.checkNotNull(instance.provideAddMachineView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
