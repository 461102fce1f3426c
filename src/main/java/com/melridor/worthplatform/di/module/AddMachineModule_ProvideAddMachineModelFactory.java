/*
 * Dagger Factory for AddMachineContract.Model. Each get() fetches an AddMachineModel from the
 * Provider, passes it to the module's provider method, and throws NullPointerException if the
 * result is null. create() and the static proxy reach the same result without or with a ready
 * model instance.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.AddMachineContract;
import com.melridor.worthplatform.mvp.model.AddMachineModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddMachineModule_ProvideAddMachineModelFactory implements Factory<AddMachineContract.Model> {
  private final AddMachineModule module;

  /**
   * Queried on every get(), so whether a new model appears each time is decided by this provider.
   */
  private final Provider<AddMachineModel> modelProvider;

  public AddMachineModule_ProvideAddMachineModelFactory(
      AddMachineModule module,
      Provider<AddMachineModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AddMachineContract.Model get() {
    // The model is fetched first and then handed to the module. A null at either step ends in the
    // null check.
    return Preconditions.checkNotNull(module.provideAddMachineModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AddMachineModule_ProvideAddMachineModelFactory create(
      AddMachineModule module,
      Provider<AddMachineModel> modelProvider) {
    return new AddMachineModule_ProvideAddMachineModelFactory(module, modelProvider);
  }

  /**
   * Skips the Provider and wraps the given model with the same check.
   */
  public static AddMachineContract.Model proxyProvideAddMachineModel(
      AddMachineModule instance,
      AddMachineModel model) {
    return Preconditions.checkNotNull(instance.provideAddMachineModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
