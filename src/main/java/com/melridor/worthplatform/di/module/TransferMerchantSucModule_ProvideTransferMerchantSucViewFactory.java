/*
 * Supplies the TransferMerchantSucContract.View binding as a Dagger Factory. It reads the view
 * back from the stored TransferMerchantSucModule, which returns the object passed to its
 * constructor. create and the static proxy method give the same lookup through a new factory or
 * directly on a module.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.TransferMerchantSucContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransferMerchantSucModule_ProvideTransferMerchantSucViewFactory implements Factory<TransferMerchantSucContract.View> {
  private final TransferMerchantSucModule module;

  public TransferMerchantSucModule_ProvideTransferMerchantSucViewFactory(
      TransferMerchantSucModule module) {
    this.module = module;
  }

  @Override
  public TransferMerchantSucContract.View get() {
    // Yields the module's constructor argument. If that argument was null, checkNotNull throws
    // NullPointerException here.
    return Preconditions.checkNotNull(module.provideTransferMerchantSucView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TransferMerchantSucModule_ProvideTransferMerchantSucViewFactory create(
      TransferMerchantSucModule module) {
    return new TransferMerchantSucModule_ProvideTransferMerchantSucViewFactory(module);
  }

  public static TransferMerchantSucContract.View proxyProvideTransferMerchantSucView(
      TransferMerchantSucModule instance) {
    return Preconditions.checkNotNull(instance.provideTransferMerchantSucView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
