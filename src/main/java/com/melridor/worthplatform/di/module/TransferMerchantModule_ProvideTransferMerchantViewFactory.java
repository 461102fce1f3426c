/*
 * Supplies the TransferMerchantContract.View binding as a Dagger Factory by asking the stored
 * TransferMerchantModule for its view. It keeps no other provider because
 * provideTransferMerchantView takes no arguments. The static proxy method does the same lookup
 * without a factory instance.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.TransferMerchantContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransferMerchantModule_ProvideTransferMerchantViewFactory implements Factory<TransferMerchantContract.View> {
  private final TransferMerchantModule module;

  public TransferMerchantModule_ProvideTransferMerchantViewFactory(TransferMerchantModule module) {
    this.module = module;
  }

  @Override
  public TransferMerchantContract.View get() {
    // If the module returns null, checkNotNull throws NullPointerException with this message
    // instead of passing null on.
    return Preconditions.checkNotNull(module.provideTransferMerchantView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TransferMerchantModule_ProvideTransferMerchantViewFactory create(
      TransferMerchantModule module) {
    return new TransferMerchantModule_ProvideTransferMerchantViewFactory(module);
  }

  public static TransferMerchantContract.View proxyProvideTransferMerchantView(
      TransferMerchantModule instance) {
    return Preconditions.checkNotNull(instance.provideTransferMerchantView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
