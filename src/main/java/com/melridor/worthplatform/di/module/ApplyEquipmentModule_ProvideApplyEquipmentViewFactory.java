/*
 * Dagger Factory that yields the ApplyEquipmentContract.View stored in an ApplyEquipmentModule. It
 * asks the module on every get() and refuses null.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.ApplyEquipmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplyEquipmentModule_ProvideApplyEquipmentViewFactory implements Factory<ApplyEquipmentContract.View> {
  private final ApplyEquipmentModule module;

  public ApplyEquipmentModule_ProvideApplyEquipmentViewFactory(ApplyEquipmentModule module) {
    this.module = module;
  }

  @Override
  public ApplyEquipmentContract.View get() {
    // Returns whatever view the module was built with. If that was null, NullPointerException is
    // thrown here with this message.
    return Preconditions.checkNotNull(module.provideApplyEquipmentView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplyEquipmentModule_ProvideApplyEquipmentViewFactory create(
      ApplyEquipmentModule module) {
    return new ApplyEquipmentModule_ProvideApplyEquipmentViewFactory(module);
  }

  /**
   * Static entry for code holding the module rather than the factory, with identical null
   * handling.
   */
  public static ApplyEquipmentContract.View proxyProvideApplyEquipmentView(
      ApplyEquipmentModule instance) {
    return Preconditions.checkNotNull(instance.provideApplyEquipmentView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
