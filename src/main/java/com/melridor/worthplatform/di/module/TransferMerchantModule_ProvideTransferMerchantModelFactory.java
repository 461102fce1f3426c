/*
 * Supplies the TransferMerchantContract.Model binding as a Dagger Factory. get() takes a
 * TransferMerchantModel from the stored provider, passes it to
 * TransferMerchantModule.provideTransferMerchantModel and refuses a null result. create wraps a
 * module and provider pair in a new factory, and the static proxy method runs the same call and
 * check for a caller that already holds a model.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.TransferMerchantContract;
import com.melridor.worthplatform.mvp.model.TransferMerchantModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransferMerchantModule_ProvideTransferMerchantModelFactory implements Factory<TransferMerchantContract.Model> {
  private final TransferMerchantModule module;

  private final Provider<TransferMerchantModel> modelProvider;

  public TransferMerchantModule_ProvideTransferMerchantModelFactory(TransferMerchantModule module,
      Provider<TransferMerchantModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TransferMerchantContract.Model get() {
    // Nothing is cached here: every call asks modelProvider again and calls the module again. A
    // null result makes checkNotNull throw NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideTransferMerchantModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TransferMerchantModule_ProvideTransferMerchantModelFactory create(
      TransferMerchantModule module, Provider<TransferMerchantModel> modelProvider) {
    return new TransferMerchantModule_ProvideTransferMerchantModelFactory(module, modelProvider);
  }

  public static TransferMerchantContract.Model proxyProvideTransferMerchantModel(
      TransferMerchantModule instance, TransferMerchantModel model) {
    return Preconditions.checkNotNull(instance.provideTransferMerchantModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
