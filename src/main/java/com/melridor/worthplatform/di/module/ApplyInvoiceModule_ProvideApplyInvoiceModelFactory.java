/*
 * Dagger Factory that binds ApplyInvoiceContract.Model. get() fetches an ApplyInvoiceModel from
 * the Provider, passes it through ApplyInvoiceModule.provideApplyInvoiceModel, and throws
 * NullPointerException on a null result. create() wraps a module and provider, and the static
 * proxy performs the same call on an explicit module and model.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.ApplyInvoiceContract;
import com.melridor.worthplatform.mvp.model.ApplyInvoiceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplyInvoiceModule_ProvideApplyInvoiceModelFactory implements Factory<ApplyInvoiceContract.Model> {
  private final ApplyInvoiceModule module;

  /**
   * Consulted anew on each get(), so the provider decides whether models are reused.
   */
  private final Provider<ApplyInvoiceModel> modelProvider;

  public ApplyInvoiceModule_ProvideApplyInvoiceModelFactory(
      ApplyInvoiceModule module,
      Provider<ApplyInvoiceModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ApplyInvoiceContract.Model get() {
    // The model is fetched before the module call, and a null return from the module ends in this
    // message.
    return Preconditions.checkNotNull(module.provideApplyInvoiceModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplyInvoiceModule_ProvideApplyInvoiceModelFactory create(
      ApplyInvoiceModule module,
      Provider<ApplyInvoiceModel> modelProvider) {
    return new ApplyInvoiceModule_ProvideApplyInvoiceModelFactory(module, modelProvider);
  }

  /**
   * Variant of get() that receives the model as an argument, bypassing the Provider but keeping
   * the null check.
   */
  public static ApplyInvoiceContract.Model proxyProvideApplyInvoiceModel(
      ApplyInvoiceModule instance,
      ApplyInvoiceModel model) {
    return Preconditions.checkNotNull(instance.provideApplyInvoiceModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
