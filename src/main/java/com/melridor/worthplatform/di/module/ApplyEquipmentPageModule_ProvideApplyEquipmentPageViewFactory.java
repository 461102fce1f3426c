/*
 * Dagger Factory that hands out the ApplyEquipmentPageContract.View held by an
 * ApplyEquipmentPageModule. It calls the module on each get() and fails rather than return null.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.ApplyEquipmentPageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplyEquipmentPageModule_ProvideApplyEquipmentPageViewFactory implements Factory<ApplyEquipmentPageContract.View> {
  private final ApplyEquipmentPageModule module;

  public ApplyEquipmentPageModule_ProvideApplyEquipmentPageViewFactory(
      ApplyEquipmentPageModule module) {
    this.module = module;
  }

  @Override
  public ApplyEquipmentPageContract.View get() {
    // The module only returns its stored view, so every call gives the same object. A null view
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideApplyEquipmentPageView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplyEquipmentPageModule_ProvideApplyEquipmentPageViewFactory create(
      ApplyEquipmentPageModule module) {
    return new ApplyEquipmentPageModule_ProvideApplyEquipmentPageViewFactory(module);
  }

  /**
   * Static path for a caller that has the module instance, with the same null check as get().
   */
  public static ApplyEquipmentPageContract.View proxyProvideApplyEquipmentPageView(
      ApplyEquipmentPageModule instance) {
    return Preconditions.checkNotNull(instance.provideApplyEquipmentPageView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
