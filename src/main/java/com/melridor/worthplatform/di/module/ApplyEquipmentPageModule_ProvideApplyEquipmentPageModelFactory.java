/*
 * Dagger Factory for ApplyEquipmentPageContract.Model. On every get() it asks the Provider for an
 * ApplyEquipmentPageModel, passes that to the module's provider method, and throws
 * NullPointerException if the module returns null. create() pairs a module with a provider, and
 * the static proxy handles a module and model the caller already has.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.ApplyEquipmentPageContract;
import com.melridor.worthplatform.mvp.model.ApplyEquipmentPageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplyEquipmentPageModule_ProvideApplyEquipmentPageModelFactory implements Factory<ApplyEquipmentPageContract.Model> {
  private final ApplyEquipmentPageModule module;

  /**
   * Asked on each get(), so repeated calls get new or shared models depending on this provider
   * alone.
   */
  private final Provider<ApplyEquipmentPageModel> modelProvider;

  public ApplyEquipmentPageModule_ProvideApplyEquipmentPageModelFactory(
      ApplyEquipmentPageModule module,
      Provider<ApplyEquipmentPageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ApplyEquipmentPageContract.Model get() {
    // Provider first, then module. A null result from the module raises NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(module.provideApplyEquipmentPageModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplyEquipmentPageModule_ProvideApplyEquipmentPageModelFactory create(
      ApplyEquipmentPageModule module,
      Provider<ApplyEquipmentPageModel> modelProvider) {
    return new ApplyEquipmentPageModule_ProvideApplyEquipmentPageModelFactory(module, modelProvider);
  }

  /**
   * Takes the model directly instead of via a Provider, then applies the same check.
   */
  public static ApplyEquipmentPageContract.Model proxyProvideApplyEquipmentPageModel(
      ApplyEquipmentPageModule instance,
      ApplyEquipmentPageModel model) {
    return Preconditions.checkNotNull(instance.provideApplyEquipmentPageModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
