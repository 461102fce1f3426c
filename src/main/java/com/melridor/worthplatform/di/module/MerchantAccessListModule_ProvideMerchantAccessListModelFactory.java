/*
 * Supplies the merchant access list's contract Model. Each get() takes a MerchantAccessListModel
 * from the provider, hands it to the module's provider method, and throws a NullPointerException
 * if the result is null. The static proxy method does the same for a caller that supplies the
 * module and the model directly.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.MerchantAccessListContract;
import com.melridor.worthplatform.mvp.model.MerchantAccessListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MerchantAccessListModule_ProvideMerchantAccessListModelFactory implements Factory<MerchantAccessListContract.Model> {
  private final MerchantAccessListModule module;

  /**
   * Read on every get(); this class adds no caching, so reuse of the model depends on the
   * provider.
   */
  private final Provider<MerchantAccessListModel> modelProvider;

  public MerchantAccessListModule_ProvideMerchantAccessListModelFactory(MerchantAccessListModule module, Provider<MerchantAccessListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MerchantAccessListContract.Model get() {
    // The module passes the model through unchanged, so a null from modelProvider is what this
    // check would catch.
    return Preconditions.checkNotNull(module.provideMerchantAccessListModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MerchantAccessListModule_ProvideMerchantAccessListModelFactory create(MerchantAccessListModule module, Provider<MerchantAccessListModel> modelProvider) {
    return new MerchantAccessListModule_ProvideMerchantAccessListModelFactory(module, modelProvider);
  }

  /**
   * No provider is involved here: the caller's model goes straight through the module and the null
   * check.
   */
  public static MerchantAccessListContract.Model proxyProvideMerchantAccessListModel(MerchantAccessListModule instance, MerchantAccessListModel model) {
    return Preconditions.checkNotNull(instance.provideMerchantAccessListModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
