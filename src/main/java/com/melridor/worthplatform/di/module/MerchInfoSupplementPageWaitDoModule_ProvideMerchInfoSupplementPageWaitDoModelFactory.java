/*
 * Yields the page's contract Model on demand. get() first takes a
 * MerchInfoSupplementPageWaitDoModel from the model provider, then passes it through the module's
 * provider method, and a null result throws a NullPointerException. The static proxy method does
 * the same step for a caller that already holds both the module and the model, so no provider is
 * consulted.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.MerchInfoSupplementPageWaitDoContract;
import com.melridor.worthplatform.mvp.model.MerchInfoSupplementPageWaitDoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MerchInfoSupplementPageWaitDoModule_ProvideMerchInfoSupplementPageWaitDoModelFactory implements Factory<MerchInfoSupplementPageWaitDoContract.Model> {
  private final MerchInfoSupplementPageWaitDoModule module;

  /**
   * Asked on every get(); whether it returns a new or a shared model depends on how the provider
   * was built, not on this class.
   */
  private final Provider<MerchInfoSupplementPageWaitDoModel> modelProvider;

  public MerchInfoSupplementPageWaitDoModule_ProvideMerchInfoSupplementPageWaitDoModelFactory(MerchInfoSupplementPageWaitDoModule module, Provider<MerchInfoSupplementPageWaitDoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MerchInfoSupplementPageWaitDoContract.Model get() {
    // The module returns its argument as is, so this null check in effect guards what
    // modelProvider produced.
    return Preconditions.checkNotNull(module.provideMerchInfoSupplementPageWaitDoModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor; both arguments are kept for every later get().
   */
  public static MerchInfoSupplementPageWaitDoModule_ProvideMerchInfoSupplementPageWaitDoModelFactory create(MerchInfoSupplementPageWaitDoModule module, Provider<MerchInfoSupplementPageWaitDoModel> modelProvider) {
    return new MerchInfoSupplementPageWaitDoModule_ProvideMerchInfoSupplementPageWaitDoModelFactory(module, modelProvider);
  }

  /**
   * Ignores any stored fields: module and model both come from the caller and pass straight into
   * the module's method.
   */
  public static MerchInfoSupplementPageWaitDoContract.Model proxyProvideMerchInfoSupplementPageWaitDoModel(MerchInfoSupplementPageWaitDoModule instance, MerchInfoSupplementPageWaitDoModel model) {
    return Preconditions.checkNotNull(instance.provideMerchInfoSupplementPageWaitDoModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
