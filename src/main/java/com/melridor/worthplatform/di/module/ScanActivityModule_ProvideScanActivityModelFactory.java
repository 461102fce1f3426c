/*
 * Supplies ScanContract.Model. get() takes a ScanModel from modelProvider and passes it to the
 * module's provideScanActivityModel, which returns it unchanged. The model is returned after a
 * null check.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.ScanContract;
import com.melridor.worthplatform.mvp.model.ScanModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScanActivityModule_ProvideScanActivityModelFactory implements Factory<ScanContract.Model> {
  private final ScanActivityModule module;

  // Queried on every get(). This factory caches nothing.
  private final Provider<ScanModel> modelProvider;

  public ScanActivityModule_ProvideScanActivityModelFactory(ScanActivityModule module,
      Provider<ScanModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ScanContract.Model get() {
    // A null from modelProvider passes straight through the module and becomes a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideScanActivityModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ScanActivityModule_ProvideScanActivityModelFactory create(ScanActivityModule module,
      Provider<ScanModel> modelProvider) {
    return new ScanActivityModule_ProvideScanActivityModelFactory(module, modelProvider);
  }

  // Does the same mapping and check without using the providers.
  public static ScanContract.Model proxyProvideScanActivityModel(ScanActivityModule instance,
      ScanModel model) {
    return Preconditions.checkNotNull(instance.provideScanActivityModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
