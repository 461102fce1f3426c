/*
 * Supplies the TransferMerchantSucContract.Model binding as a Dagger Factory. get() pulls a
 * TransferMerchantSucModel from modelProvider, hands it to
 * TransferMerchantSucModule.provideTransferMerchantSucModel, and throws if the result is null.
 * Because that module method returns its argument unchanged, the result is whatever modelProvider
 * gives. create builds the factory from a module and a provider.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.TransferMerchantSucContract;
import com.melridor.worthplatform.mvp.model.TransferMerchantSucModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransferMerchantSucModule_ProvideTransferMerchantSucModelFactory implements Factory<TransferMerchantSucContract.Model> {
  private final TransferMerchantSucModule module;

  private final Provider<TransferMerchantSucModel> modelProvider;

  public TransferMerchantSucModule_ProvideTransferMerchantSucModelFactory(
      TransferMerchantSucModule module, Provider<TransferMerchantSucModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TransferMerchantSucContract.Model get() {
    // The provider and the module are consulted again on every call; this factory keeps no
    // instance of its own.
    return Preconditions.checkNotNull(module.provideTransferMerchantSucModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TransferMerchantSucModule_ProvideTransferMerchantSucModelFactory create(
      TransferMerchantSucModule module, Provider<TransferMerchantSucModel> modelProvider) {
    return new TransferMerchantSucModule_ProvideTransferMerchantSucModelFactory(module, modelProvider);
  }

  /**
   * For a caller that has already resolved the model: this is the same module call and null check
   * as get(), without a provider.
   */
  public static TransferMerchantSucContract.Model proxyProvideTransferMerchantSucModel(
      TransferMerchantSucModule instance, TransferMerchantSucModel model) {
    return Preconditions.checkNotNull(instance.provideTransferMerchantSucModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
