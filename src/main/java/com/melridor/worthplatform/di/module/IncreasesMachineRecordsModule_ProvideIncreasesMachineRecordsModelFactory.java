/*
 * Dagger Factory for IncreasesMachineRecordsContract.Model built from an
 * IncreasesMachineRecordsModule and a Provider of IncreasesMachineRecordsModel. On each get it
 * takes a model from the provider, passes it to provideIncreasesMachineRecordsModel, which returns
 * the same object typed as the contract, and rejects null. The static create wraps the
 * constructor, and the static proxy does the null-checked call with a module and model supplied by
 * the caller.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.IncreasesMachineRecordsContract;
import com.melridor.worthplatform.mvp.model.IncreasesMachineRecordsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IncreasesMachineRecordsModule_ProvideIncreasesMachineRecordsModelFactory
    implements Factory<IncreasesMachineRecordsContract.Model> {
  private final IncreasesMachineRecordsModule module;

  private final Provider<IncreasesMachineRecordsModel> modelProvider;

  public IncreasesMachineRecordsModule_ProvideIncreasesMachineRecordsModelFactory(
      IncreasesMachineRecordsModule module, Provider<IncreasesMachineRecordsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public IncreasesMachineRecordsContract.Model get() {
    // The provider call happens before the module call, and this class stores nothing between
    // gets, so one shared model needs a scoped provider.
    return Preconditions.checkNotNull(
        module.provideIncreasesMachineRecordsModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static IncreasesMachineRecordsModule_ProvideIncreasesMachineRecordsModelFactory create(
      IncreasesMachineRecordsModule module, Provider<IncreasesMachineRecordsModel> modelProvider) {
    return new IncreasesMachineRecordsModule_ProvideIncreasesMachineRecordsModelFactory(
        module, modelProvider);
  }

  public static IncreasesMachineRecordsContract.Model proxyProvideIncreasesMachineRecordsModel(
      IncreasesMachineRecordsModule instance, IncreasesMachineRecordsModel model) {
    return Preconditions.checkNotNull(
        instance.provideIncreasesMachineRecordsModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
