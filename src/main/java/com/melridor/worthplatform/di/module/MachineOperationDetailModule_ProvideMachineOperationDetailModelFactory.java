/*
 * Produces the contract Model on each get() by asking the provider for a
 * MachineOperationDetailModel and passing it through the module's provide method, which returns it
 * typed as the interface. This class keeps no instance of its own, so every get() consults the
 * provider again. Any result is null-checked before it leaves.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.MachineOperationDetailContract;
import com.melridor.worthplatform.mvp.model.MachineOperationDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the model that MachineOperationDetailModule provides.
 */
public final class MachineOperationDetailModule_ProvideMachineOperationDetailModelFactory implements Factory<MachineOperationDetailContract.Model> {
  private final MachineOperationDetailModule module;

  /**
   * Source of the concrete model, asked once per get() call.
   */
  private final Provider<MachineOperationDetailModel> modelProvider;

  public MachineOperationDetailModule_ProvideMachineOperationDetailModelFactory(MachineOperationDetailModule module, Provider<MachineOperationDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MachineOperationDetailContract.Model get() {
    // If the provider or module yields null, Preconditions throws NullPointerException with this
    // message instead of handing null onward.
    return Preconditions.checkNotNull(module.provideMachineOperationDetailModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor. Both keep the given module and provider by reference.
   */
  public static MachineOperationDetailModule_ProvideMachineOperationDetailModelFactory create(MachineOperationDetailModule module, Provider<MachineOperationDetailModel> modelProvider) {
    return new MachineOperationDetailModule_ProvideMachineOperationDetailModelFactory(module, modelProvider);
  }
}
