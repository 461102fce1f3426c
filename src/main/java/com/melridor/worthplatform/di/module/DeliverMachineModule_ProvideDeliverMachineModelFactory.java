/*
 * Produces DeliverMachineContract.Model by fetching a DeliverMachineModel from modelProvider and
 * passing it through DeliverMachineModule.provideDeliverMachineModel, which returns it unchanged.
 * The static proxy runs the same step for a caller that already has a model.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.DeliverMachineContract;
import com.melridor.worthplatform.mvp.model.DeliverMachineModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeliverMachineModule_ProvideDeliverMachineModelFactory implements Factory<DeliverMachineContract.Model> {
  private final DeliverMachineModule module;

  /**
   * Queried on every get call; whether the same model comes back depends on the provider's
   * scoping.
   */
  private final Provider<DeliverMachineModel> modelProvider;

  public DeliverMachineModule_ProvideDeliverMachineModelFactory(DeliverMachineModule module,
      Provider<DeliverMachineModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DeliverMachineContract.Model get() {
    // The provider runs first, then the module method; a null result makes checkNotNull throw
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideDeliverMachineModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DeliverMachineModule_ProvideDeliverMachineModelFactory create(
      DeliverMachineModule module, Provider<DeliverMachineModel> modelProvider) {
    return new DeliverMachineModule_ProvideDeliverMachineModelFactory(module, modelProvider);
  }

  public static DeliverMachineContract.Model proxyProvideDeliverMachineModel(
      DeliverMachineModule instance, DeliverMachineModel model) {
    return Preconditions.checkNotNull(instance.provideDeliverMachineModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
