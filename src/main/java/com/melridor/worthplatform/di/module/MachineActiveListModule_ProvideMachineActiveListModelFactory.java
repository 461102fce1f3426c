/*
 * Supplies the MachineActiveList Model on each get(): a MachineActiveListModel comes from the held
 * provider and goes through the module's provider method, and a null result is rejected.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.MachineActiveListContract;
import com.melridor.worthplatform.mvp.model.MachineActiveListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the model that MachineActiveListModule provides.
 */
public final class MachineActiveListModule_ProvideMachineActiveListModelFactory implements Factory<MachineActiveListContract.Model> {
  private final MachineActiveListModule module;

  /**
   * Asked on every call, and the factory keeps no instance, so any sharing comes from this
   * provider.
   */
  private final Provider<MachineActiveListModel> modelProvider;

  public MachineActiveListModule_ProvideMachineActiveListModelFactory(MachineActiveListModule module, Provider<MachineActiveListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MachineActiveListContract.Model get() {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideMachineActiveListModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor.
   */
  public static MachineActiveListModule_ProvideMachineActiveListModelFactory create(MachineActiveListModule module, Provider<MachineActiveListModel> modelProvider) {
    return new MachineActiveListModule_ProvideMachineActiveListModelFactory(module, modelProvider);
  }
}
