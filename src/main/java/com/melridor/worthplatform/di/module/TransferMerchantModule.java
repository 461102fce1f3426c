/*
 * Binds the merchant-transfer View passed to the constructor and maps the Model interface onto
 * TransferMerchantModel, which Dagger supplies and injects; both bindings are activity-scoped.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.TransferMerchantContract;
import com.melridor.worthplatform.mvp.model.TransferMerchantModel;

import dagger.Module;
import dagger.Provides;

@Module
public class TransferMerchantModule {

  private TransferMerchantContract.View view;

  public TransferMerchantModule(TransferMerchantContract.View view) {
    // The view is stored as given; provideTransferMerchantView returns this same reference.
    this.view = view;
  }

  @ActivityScope
  @Provides
  TransferMerchantContract.View provideTransferMerchantView() {
    return this.view;
  }

  @ActivityScope
  @Provides
  TransferMerchantContract.Model provideTransferMerchantModel(TransferMerchantModel model) {
    return model;
  }

}
