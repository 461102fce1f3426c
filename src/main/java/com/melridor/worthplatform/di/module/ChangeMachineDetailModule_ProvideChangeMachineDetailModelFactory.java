/*
 * Turns the module's model binding into a provider. Each get() fetches a concrete model from the
 * stored provider, passes it through the module and throws if the result is null. create() only
 * assembles an instance from a module and provider. The static proxy performs the same module call
 * and null check on a model the caller already has.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.ChangeMachineDetailContract;
import com.melridor.worthplatform.mvp.model.ChangeMachineDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangeMachineDetailModule_ProvideChangeMachineDetailModelFactory implements Factory<ChangeMachineDetailContract.Model> {
  private final ChangeMachineDetailModule module;

  /**
   * Queried on every get(), so any reuse of models is up to this provider.
   */
  private final Provider<ChangeMachineDetailModel> modelProvider;

  public ChangeMachineDetailModule_ProvideChangeMachineDetailModelFactory(
      ChangeMachineDetailModule module, Provider<ChangeMachineDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChangeMachineDetailContract.Model get() {
    // Throws NullPointerException with this message when the module returns null, as the binding
    // is not marked nullable.
    return Preconditions.checkNotNull(module.provideChangeMachineDetailModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChangeMachineDetailModule_ProvideChangeMachineDetailModelFactory create(
      ChangeMachineDetailModule module, Provider<ChangeMachineDetailModel> modelProvider) {
    return new ChangeMachineDetailModule_ProvideChangeMachineDetailModelFactory(module, modelProvider);
  }

  /**
   * Needs no provider: the caller passes the model, and the same null check applies.
   */
  public static ChangeMachineDetailContract.Model proxyProvideChangeMachineDetailModel(
      ChangeMachineDetailModule instance, ChangeMachineDetailModel model) {
    return Preconditions.checkNotNull(instance.provideChangeMachineDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
