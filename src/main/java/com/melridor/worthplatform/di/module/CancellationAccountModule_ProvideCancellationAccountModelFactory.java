/*
 * Supplies CancellationAccountContract.Model by taking a CancellationAccountModel from the
 * injected Provider and passing it through CancellationAccountModule's provide method, which hands
 * the same object back as the interface. create() pairs a module with a provider, while the static
 * proxy takes a model directly and never touches a provider.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.CancellationAccountContract;
import com.melridor.worthplatform.mvp.model.CancellationAccountModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CancellationAccountModule_ProvideCancellationAccountModelFactory implements Factory<CancellationAccountContract.Model> {
  private final CancellationAccountModule module;

  private final Provider<CancellationAccountModel> modelProvider;

  public CancellationAccountModule_ProvideCancellationAccountModelFactory(
      CancellationAccountModule module, Provider<CancellationAccountModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CancellationAccountContract.Model get() {
    // The provider is read on every get(), so this factory obtains no model until a request
    // arrives, and reuse depends on the provider's binding; null throws NullPointerException.
    return Preconditions.checkNotNull(module.provideCancellationAccountModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CancellationAccountModule_ProvideCancellationAccountModelFactory create(
      CancellationAccountModule module, Provider<CancellationAccountModel> modelProvider) {
    return new CancellationAccountModule_ProvideCancellationAccountModelFactory(module, modelProvider);
  }

  public static CancellationAccountContract.Model proxyProvideCancellationAccountModel(
      CancellationAccountModule instance, CancellationAccountModel model) {
    return Preconditions.checkNotNull(instance.provideCancellationAccountModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
