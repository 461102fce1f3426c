/*
 * Turns FullBillModule's model provider method into a Provider. On each get it pulls a
 * FullBillModel from the held provider, runs it through the module, and throws if the result is
 * null. create builds the factory, and the proxy method does the same call for a model already in
 * hand.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.FullBillContract;
import com.melridor.worthplatform.mvp.model.FullBillModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FullBillModule_ProvideFullBillModelFactory
  implements Factory<FullBillContract.Model> {
  private final FullBillModule module;

  /**
   * Asked once per get, so the provider's own scoping decides whether models are shared.
   */
  private final Provider<FullBillModel> modelProvider;

  public FullBillModule_ProvideFullBillModelFactory(FullBillModule module,
      Provider<FullBillModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FullBillContract.Model get() {
    // checkNotNull raises NullPointerException with this message if the module hands back null.
    return Preconditions.checkNotNull(
        module.provideFullBillModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FullBillModule_ProvideFullBillModelFactory create(FullBillModule module,
      Provider<FullBillModel> modelProvider) {
    return new FullBillModule_ProvideFullBillModelFactory(module, modelProvider);
  }

  /**
   * Bypasses the provider: the caller passes both the module and the model, and the same null
   * check applies.
   */
  public static FullBillContract.Model proxyProvideFullBillModel(FullBillModule instance,
      FullBillModel model) {
    return Preconditions.checkNotNull(
        instance.provideFullBillModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
