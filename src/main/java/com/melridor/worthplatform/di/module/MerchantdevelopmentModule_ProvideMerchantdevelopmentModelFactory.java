/*
 * Yields the MerchantdevelopmentContract Model. get() pulls a MerchantdevelopmentModel from the
 * provider first, passes it to the module's provider method, and throws a NullPointerException on
 * a null result. The static proxy method repeats this step with a module and model that the caller
 * supplies.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.MerchantdevelopmentContract;
import com.melridor.worthplatform.mvp.model.MerchantdevelopmentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MerchantdevelopmentModule_ProvideMerchantdevelopmentModelFactory implements Factory<MerchantdevelopmentContract.Model> {
  private final MerchantdevelopmentModule module;

  /**
   * Queried again on each get(); this class keeps no copy of the model it returns.
   */
  private final Provider<MerchantdevelopmentModel> modelProvider;

  public MerchantdevelopmentModule_ProvideMerchantdevelopmentModelFactory(MerchantdevelopmentModule module, Provider<MerchantdevelopmentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MerchantdevelopmentContract.Model get() {
    // Since the module hands back its argument, the null check in practice applies to what
    // modelProvider returned.
    return Preconditions.checkNotNull(module.provideMerchantdevelopmentModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MerchantdevelopmentModule_ProvideMerchantdevelopmentModelFactory create(MerchantdevelopmentModule module, Provider<MerchantdevelopmentModel> modelProvider) {
    return new MerchantdevelopmentModule_ProvideMerchantdevelopmentModelFactory(module, modelProvider);
  }

  /**
   * Skips the stored provider and module entirely, so only the caller's arguments decide the
   * result.
   */
  public static MerchantdevelopmentContract.Model proxyProvideMerchantdevelopmentModel(MerchantdevelopmentModule instance, MerchantdevelopmentModel model) {
    return Preconditions.checkNotNull(instance.provideMerchantdevelopmentModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
