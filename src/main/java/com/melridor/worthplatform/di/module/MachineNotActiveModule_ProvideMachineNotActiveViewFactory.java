/*
 * Supplies the MachineNotActive View by calling the held module, which returns the view it was
 * built with.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.MachineNotActiveContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the view that MachineNotActiveModule provides.
 */
public final class MachineNotActiveModule_ProvideMachineNotActiveViewFactory implements Factory<MachineNotActiveContract.View> {
  /**
   * The module instance that holds the view.
   */
  private final MachineNotActiveModule module;

  public MachineNotActiveModule_ProvideMachineNotActiveViewFactory(MachineNotActiveModule module) {
    this.module = module;
  }

  @Override
  public MachineNotActiveContract.View get() {
    // Not cached here, and a null view throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideMachineNotActiveView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor that stores the module unchanged.
   */
  public static MachineNotActiveModule_ProvideMachineNotActiveViewFactory create(MachineNotActiveModule module) {
    return new MachineNotActiveModule_ProvideMachineNotActiveViewFactory(module);
  }
}
