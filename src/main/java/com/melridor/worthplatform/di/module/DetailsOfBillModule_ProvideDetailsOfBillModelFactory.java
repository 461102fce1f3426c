/*
 * Supplies the DetailsOfBillContract.Model binding. get() takes a DetailsOfBillModel from the
 * injected provider, passes it to the module's provide method, and rejects a null result. The
 * static create builds the factory from the module and the provider. The static proxy runs the
 * same module call on a model the caller already holds.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.DetailsOfBillContract;
import com.melridor.worthplatform.mvp.model.DetailsOfBillModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DetailsOfBillModule_ProvideDetailsOfBillModelFactory implements Factory<DetailsOfBillContract.Model> {
  private final DetailsOfBillModule module;

  private final Provider<DetailsOfBillModel> modelProvider;

  public DetailsOfBillModule_ProvideDetailsOfBillModelFactory(DetailsOfBillModule module,
      Provider<DetailsOfBillModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DetailsOfBillContract.Model get() {
    // The provider is asked first and the module second, on every call. A null result at the end
    // becomes a NullPointerException with the given message, so it never reaches the injection
    // target.
    return Preconditions.checkNotNull(module.provideDetailsOfBillModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DetailsOfBillModule_ProvideDetailsOfBillModelFactory create(DetailsOfBillModule module,
      Provider<DetailsOfBillModel> modelProvider) {
    return new DetailsOfBillModule_ProvideDetailsOfBillModelFactory(module, modelProvider);
  }

  public static DetailsOfBillContract.Model proxyProvideDetailsOfBillModel(DetailsOfBillModule instance,
      DetailsOfBillModel model) {
    return Preconditions.checkNotNull(instance.provideDetailsOfBillModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
