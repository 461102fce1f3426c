/*
 * Produces the stage-support result Model for Dagger. Each get takes a StageSupportResultModel
 * from the injected provider, runs it through the module's provideStageSupportResultModel, and
 * throws NullPointerException with a fixed message if that returns null. Both the module and the
 * provider are fixed when the factory is built.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.StageSupportResultContract;
import com.melridor.worthplatform.mvp.model.StageSupportResultModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StageSupportResultModule_ProvideStageSupportResultModelFactory implements Factory<StageSupportResultContract.Model> {
  private final StageSupportResultModule module;

  private final Provider<StageSupportResultModel> modelProvider;

  public StageSupportResultModule_ProvideStageSupportResultModelFactory(
      StageSupportResultModule module, Provider<StageSupportResultModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StageSupportResultContract.Model get() {
    // Ordering matters only for errors: the provider runs first, so a failure creating the
    // concrete model appears before the module is called.
    return Preconditions.checkNotNull(module.provideStageSupportResultModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StageSupportResultModule_ProvideStageSupportResultModelFactory create(
      StageSupportResultModule module, Provider<StageSupportResultModel> modelProvider) {
    return new StageSupportResultModule_ProvideStageSupportResultModelFactory(module, modelProvider);
  }

  /**
   * Variant for callers that already hold a built model instead of a provider; the null check is
   * the same as in get.
   */
  public static StageSupportResultContract.Model proxyProvideStageSupportResultModel(
      StageSupportResultModule instance, StageSupportResultModel model) {
    return Preconditions.checkNotNull(instance.provideStageSupportResultModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
