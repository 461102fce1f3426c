/*
 * Supplies the MachineNotActive Model on each get() by fetching a MachineNotActiveModel from the
 * held provider and passing it through the module's provider method, rejecting null.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.MachineNotActiveContract;
import com.melridor.worthplatform.mvp.model.MachineNotActiveModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the model that MachineNotActiveModule provides.
 */
public final class MachineNotActiveModule_ProvideMachineNotActiveModelFactory implements Factory<MachineNotActiveContract.Model> {
  private final MachineNotActiveModule module;

  /**
   * Called every time, and this factory caches nothing, so reuse comes from the provider.
   */
  private final Provider<MachineNotActiveModel> modelProvider;

  public MachineNotActiveModule_ProvideMachineNotActiveModelFactory(MachineNotActiveModule module, Provider<MachineNotActiveModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MachineNotActiveContract.Model get() {
    // The model is fetched before the module call, and a null result throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(module.provideMachineNotActiveModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor.
   */
  public static MachineNotActiveModule_ProvideMachineNotActiveModelFactory create(MachineNotActiveModule module, Provider<MachineNotActiveModel> modelProvider) {
    return new MachineNotActiveModule_ProvideMachineNotActiveModelFactory(module, modelProvider);
  }
}
