/*
 * Produces the gift-detail Model for Dagger. Each get asks the injected provider for a
 * StageSupportGiftDetailModel, hands it to the module's provideStageSupportGiftDetailModel, and
 * checks the returned value is not null, throwing NullPointerException with a fixed message
 * otherwise. The module and provider are held from construction, and whether calls share one model
 * depends on the provider.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.StageSupportGiftDetailContract;
import com.melridor.worthplatform.mvp.model.StageSupportGiftDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StageSupportGiftDetailModule_ProvideStageSupportGiftDetailModelFactory implements Factory<StageSupportGiftDetailContract.Model> {
  private final StageSupportGiftDetailModule module;

  private final Provider<StageSupportGiftDetailModel> modelProvider;

  public StageSupportGiftDetailModule_ProvideStageSupportGiftDetailModelFactory(
      StageSupportGiftDetailModule module, Provider<StageSupportGiftDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StageSupportGiftDetailContract.Model get() {
    // The provider is called before the module method, so a failure building the concrete model is
    // raised first.
    return Preconditions.checkNotNull(module.provideStageSupportGiftDetailModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StageSupportGiftDetailModule_ProvideStageSupportGiftDetailModelFactory create(
      StageSupportGiftDetailModule module,
      Provider<StageSupportGiftDetailModel> modelProvider) {
    return new StageSupportGiftDetailModule_ProvideStageSupportGiftDetailModelFactory(module, modelProvider);
  }

  /**
   * Takes a ready model in place of a provider; the null check matches get.
   */
  public static StageSupportGiftDetailContract.Model proxyProvideStageSupportGiftDetailModel(
      StageSupportGiftDetailModule instance, StageSupportGiftDetailModel model) {
    return Preconditions.checkNotNull(instance.provideStageSupportGiftDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
