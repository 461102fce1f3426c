/*
 * Dagger Factory that binds ApplyEquipmentContract.Model. Each get() pulls an ApplyEquipmentModel
 * from the Provider, routes it through ApplyEquipmentModule.provideApplyEquipmentModel, and
 * rejects a null result with NullPointerException. create() wraps a module and provider, and the
 * static proxy does the same work for a model already in hand.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.ApplyEquipmentContract;
import com.melridor.worthplatform.mvp.model.ApplyEquipmentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplyEquipmentModule_ProvideApplyEquipmentModelFactory implements Factory<ApplyEquipmentContract.Model> {
  private final ApplyEquipmentModule module;

  /**
   * Read freshly on each get(). Any sharing of model instances comes from this provider's own
   * scope.
   */
  private final Provider<ApplyEquipmentModel> modelProvider;

  public ApplyEquipmentModule_ProvideApplyEquipmentModelFactory(
      ApplyEquipmentModule module,
      Provider<ApplyEquipmentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ApplyEquipmentContract.Model get() {
    // The model is obtained from the Provider before the module call. A null from the module trips
    // the check with this message.
    return Preconditions.checkNotNull(module.provideApplyEquipmentModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplyEquipmentModule_ProvideApplyEquipmentModelFactory create(
      ApplyEquipmentModule module,
      Provider<ApplyEquipmentModel> modelProvider) {
    return new ApplyEquipmentModule_ProvideApplyEquipmentModelFactory(module, modelProvider);
  }

  /**
   * Same as get() but takes the model as an argument instead of asking a Provider.
   */
  public static ApplyEquipmentContract.Model proxyProvideApplyEquipmentModel(
      ApplyEquipmentModule instance,
      ApplyEquipmentModel model) {
    return Preconditions.checkNotNull(instance.provideApplyEquipmentModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
