/*
 * Dagger Factory returning the InventoryRecordContact.View held by an InventoryRecordModule via
 * provideInventoryRecordView, with create and a static proxy as alternatives to the constructor.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.InventoryRecordContact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InventoryRecordModule_ProvideInventoryRecordViewFactory
    implements Factory<InventoryRecordContact.View> {
  private final InventoryRecordModule module;

  public InventoryRecordModule_ProvideInventoryRecordViewFactory(InventoryRecordModule module) {
    this.module = module;
  }

  @Override
  public InventoryRecordContact.View get() {
    // If the module was constructed with a null view, checkNotNull throws a NullPointerException
    // with this message instead of returning null to the requester.
    return Preconditions.checkNotNull(
        module.provideInventoryRecordView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InventoryRecordModule_ProvideInventoryRecordViewFactory create(
      InventoryRecordModule module) {
    return new InventoryRecordModule_ProvideInventoryRecordViewFactory(module);
  }

  public static InventoryRecordContact.View proxyProvideInventoryRecordView(
      InventoryRecordModule instance) {
    return Preconditions.checkNotNull(
        instance.provideInventoryRecordView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
