/*
 * Returns RxPermissions from MachineOperationDetailModule.providePermissions on every get().
 * Nothing is cached here, so each call builds a new RxPermissions from the view's activity.
 */
package com.melridor.worthplatform.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for RxPermissions that MachineOperationDetailModule provides.
 */
public final class MachineOperationDetailModule_ProvidePermissionsFactory implements Factory<RxPermissions> {
  private final MachineOperationDetailModule module;

  public MachineOperationDetailModule_ProvidePermissionsFactory(MachineOperationDetailModule module) {
    this.module = module;
  }

  @Override
  public RxPermissions get() {
    // A null view fails earlier, inside the module, at getActivity(). A null result from the
    // module is rejected here with NullPointerException.
    return Preconditions.checkNotNull(module.providePermissions(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MachineOperationDetailModule_ProvidePermissionsFactory create(MachineOperationDetailModule module) {
    return new MachineOperationDetailModule_ProvidePermissionsFactory(module);
  }
}
