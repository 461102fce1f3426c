/*
 * Hands out the view stored in a MachineOperationDetailModule. Each get() returns the same object
 * the module was constructed with, after a null check.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.MachineOperationDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the view that MachineOperationDetailModule provides.
 */
public final class MachineOperationDetailModule_ProvideMachineOperationDetailViewFactory implements Factory<MachineOperationDetailContract.View> {
  private final MachineOperationDetailModule module;

  public MachineOperationDetailModule_ProvideMachineOperationDetailViewFactory(MachineOperationDetailModule module) {
    this.module = module;
  }

  @Override
  public MachineOperationDetailContract.View get() {
    // A module built with a null view makes this throw NullPointerException with the message
    // shown, rather than return null.
    return Preconditions.checkNotNull(module.provideMachineOperationDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same result as calling the constructor directly.
   */
  public static MachineOperationDetailModule_ProvideMachineOperationDetailViewFactory create(MachineOperationDetailModule module) {
    return new MachineOperationDetailModule_ProvideMachineOperationDetailViewFactory(module);
  }
}
