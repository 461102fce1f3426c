/*
 * Dagger Factory for InventoryRecordContact.Model holding an InventoryRecordModule and a Provider
 * of InventoryRecordModel; each get takes a model from the provider, passes it through
 * provideInventoryRecordModel, which returns it unchanged, and null-checks the result. create
 * builds the factory and the static proxy runs the same check with the module and model passed in.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.InventoryRecordContact;
import com.melridor.worthplatform.mvp.model.InventoryRecordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InventoryRecordModule_ProvideInventoryRecordModelFactory
    implements Factory<InventoryRecordContact.Model> {
  private final InventoryRecordModule module;

  private final Provider<InventoryRecordModel> modelProvider;

  public InventoryRecordModule_ProvideInventoryRecordModelFactory(
      InventoryRecordModule module, Provider<InventoryRecordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public InventoryRecordContact.Model get() {
    // The provider is called on every get since this factory caches nothing; a null from the
    // module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideInventoryRecordModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InventoryRecordModule_ProvideInventoryRecordModelFactory create(
      InventoryRecordModule module, Provider<InventoryRecordModel> modelProvider) {
    return new InventoryRecordModule_ProvideInventoryRecordModelFactory(module, modelProvider);
  }

  public static InventoryRecordContact.Model proxyProvideInventoryRecordModel(
      InventoryRecordModule instance, InventoryRecordModel model) {
    return Preconditions.checkNotNull(
        instance.provideInventoryRecordModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
