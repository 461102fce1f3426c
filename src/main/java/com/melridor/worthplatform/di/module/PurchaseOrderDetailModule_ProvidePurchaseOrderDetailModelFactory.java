/*
 * Dagger Factory producing PurchaseOrderDetailContract.Model. It stores the module and a Provider
 * of the concrete PurchaseOrderDetailModel. get() asks that provider for a model, passes it
 * through the module's binding method, and null-checks what comes back.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.PurchaseOrderDetailContract;
import com.melridor.worthplatform.mvp.model.PurchaseOrderDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PurchaseOrderDetailModule_ProvidePurchaseOrderDetailModelFactory implements Factory<PurchaseOrderDetailContract.Model> {
  private final PurchaseOrderDetailModule module;

  private final Provider<PurchaseOrderDetailModel> modelProvider;

  public PurchaseOrderDetailModule_ProvidePurchaseOrderDetailModelFactory(
      PurchaseOrderDetailModule module, Provider<PurchaseOrderDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PurchaseOrderDetailContract.Model get() {
    // The model provider runs before the module method on every call. A null return throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.providePurchaseOrderDetailModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PurchaseOrderDetailModule_ProvidePurchaseOrderDetailModelFactory create(
      PurchaseOrderDetailModule module, Provider<PurchaseOrderDetailModel> modelProvider) {
    return new PurchaseOrderDetailModule_ProvidePurchaseOrderDetailModelFactory(module, modelProvider);
  }

  /**
   * Static helper for callers that already hold the module and model; it skips the provider and
   * keeps the null check.
   */
  public static PurchaseOrderDetailContract.Model proxyProvidePurchaseOrderDetailModel(
      PurchaseOrderDetailModule instance, PurchaseOrderDetailModel model) {
    return Preconditions.checkNotNull(instance.providePurchaseOrderDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
