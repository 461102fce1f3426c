/*
 * Returns the view stored in MachineTypeModule on every get(). It is the same object given to that
 * module's constructor, with a null check.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.MachineTypeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the view that MachineTypeModule provides.
 */
public final class MachineTypeModule_ProvideMachineTypeViewFactory implements Factory<MachineTypeContract.View> {
  private final MachineTypeModule module;

  public MachineTypeModule_ProvideMachineTypeViewFactory(MachineTypeModule module) {
    this.module = module;
  }

  @Override
  public MachineTypeContract.View get() {
    // With a null view in the module, this throws NullPointerException instead of returning null.
    return Preconditions.checkNotNull(module.provideMachineTypeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same effect as the constructor.
   */
  public static MachineTypeModule_ProvideMachineTypeViewFactory create(MachineTypeModule module) {
    return new MachineTypeModule_ProvideMachineTypeViewFactory(module);
  }
}
