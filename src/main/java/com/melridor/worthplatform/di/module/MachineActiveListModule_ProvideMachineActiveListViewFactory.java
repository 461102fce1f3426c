/*
 * Supplies the MachineActiveList View by asking the held module, which returns the view given to
 * its constructor.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.MachineActiveListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the view that MachineActiveListModule provides.
 */
public final class MachineActiveListModule_ProvideMachineActiveListViewFactory implements Factory<MachineActiveListContract.View> {
  /**
   * Must be the module instance built with the wanted view.
   */
  private final MachineActiveListModule module;

  public MachineActiveListModule_ProvideMachineActiveListViewFactory(MachineActiveListModule module) {
    this.module = module;
  }

  @Override
  public MachineActiveListContract.View get() {
    // Each call asks the module again, and a null view throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.provideMachineActiveListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor.
   */
  public static MachineActiveListModule_ProvideMachineActiveListViewFactory create(MachineActiveListModule module) {
    return new MachineActiveListModule_ProvideMachineActiveListViewFactory(module);
  }
}
