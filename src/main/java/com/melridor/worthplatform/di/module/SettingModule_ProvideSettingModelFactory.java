/*
 * Produces the settings Model for Dagger: get pulls a SettingModel from the injected provider,
 * passes it to the module's provideSettingModel, and rejects a null result with a
 * NullPointerException. The module and provider are captured once at construction.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.SettingContract;
import com.melridor.worthplatform.mvp.model.SettingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingModule_ProvideSettingModelFactory implements Factory<SettingContract.Model> {
  private final SettingModule module;

  private final Provider<SettingModel> modelProvider;

  public SettingModule_ProvideSettingModelFactory(SettingModule module,
      Provider<SettingModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SettingContract.Model get() {
    // The provider is queried before the module method, so errors building the concrete model
    // appear first.
    return Preconditions.checkNotNull(module.provideSettingModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SettingModule_ProvideSettingModelFactory create(SettingModule module,
      Provider<SettingModel> modelProvider) {
    return new SettingModule_ProvideSettingModelFactory(module, modelProvider);
  }

  /**
   * Variant taking a ready model rather than a provider; the null check is the same.
   */
  public static SettingContract.Model proxyProvideSettingModel(SettingModule instance,
      SettingModel model) {
    return Preconditions.checkNotNull(instance.provideSettingModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
