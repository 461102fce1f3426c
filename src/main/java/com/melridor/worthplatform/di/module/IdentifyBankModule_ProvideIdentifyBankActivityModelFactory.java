/*
 * Dagger Factory for IdentifyBankContract.Model: it keeps the module and a Provider of
 * IdentifyBankModel, and each get pulls a model from that provider and passes it through
 * provideIdentifyBankActivityModel, which returns it unchanged. The static create and proxy
 * methods let callers build the factory or run the same null-checked call without one.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.IdentifyBankContract;
import com.melridor.worthplatform.mvp.model.IdentifyBankModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IdentifyBankModule_ProvideIdentifyBankActivityModelFactory
    implements Factory<IdentifyBankContract.Model> {
  private final IdentifyBankModule module;

  private final Provider<IdentifyBankModel> modelProvider;

  public IdentifyBankModule_ProvideIdentifyBankActivityModelFactory(
      IdentifyBankModule module, Provider<IdentifyBankModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public IdentifyBankContract.Model get() {
    // The provider is asked anew on every get; this class holds no instance, so reuse depends on
    // how the provider and the calling component scope it.
    return Preconditions.checkNotNull(
        module.provideIdentifyBankActivityModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static IdentifyBankModule_ProvideIdentifyBankActivityModelFactory create(
      IdentifyBankModule module, Provider<IdentifyBankModel> modelProvider) {
    return new IdentifyBankModule_ProvideIdentifyBankActivityModelFactory(module, modelProvider);
  }

  public static IdentifyBankContract.Model proxyProvideIdentifyBankActivityModel(
      IdentifyBankModule instance, IdentifyBankModel model) {
    return Preconditions.checkNotNull(
        instance.provideIdentifyBankActivityModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
