/*
 * Produces the machine-type contract Model on each get() by fetching a MachineTypeModel from the
 * provider and passing it through the module's provide method. That method returns it unchanged as
 * the interface type. No instance is cached in this class, so each call goes back to the provider.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.MachineTypeContract;
import com.melridor.worthplatform.mvp.model.MachineTypeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the model that MachineTypeModule provides.
 */
public final class MachineTypeModule_ProvideMachineTypeModelFactory implements Factory<MachineTypeContract.Model> {
  private final MachineTypeModule module;

  /**
   * Source of the concrete MachineTypeModel, asked once per get().
   */
  private final Provider<MachineTypeModel> modelProvider;

  public MachineTypeModule_ProvideMachineTypeModelFactory(MachineTypeModule module, Provider<MachineTypeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MachineTypeContract.Model get() {
    // A null at any step is turned into NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideMachineTypeModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor.
   */
  public static MachineTypeModule_ProvideMachineTypeModelFactory create(MachineTypeModule module, Provider<MachineTypeModel> modelProvider) {
    return new MachineTypeModule_ProvideMachineTypeModelFactory(module, modelProvider);
  }
}
