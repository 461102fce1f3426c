/*
 * Produces ApplyWithdrawalsContract.Model by asking the injected Provider for an
 * ApplyWithdrawalsModel and passing it through the module's provide method, which returns it
 * unchanged. create() pairs a module with a provider, while the static proxy skips the provider
 * for callers that already hold a model.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.ApplyWithdrawalsContract;
import com.melridor.worthplatform.mvp.model.ApplyWithdrawalsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplyWithdrawalsModule_ProvideApplyWithdrawalsModelFactory implements Factory<ApplyWithdrawalsContract.Model> {
  private final ApplyWithdrawalsModule module;

  private final Provider<ApplyWithdrawalsModel> modelProvider;

  public ApplyWithdrawalsModule_ProvideApplyWithdrawalsModelFactory(ApplyWithdrawalsModule module,
      Provider<ApplyWithdrawalsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ApplyWithdrawalsContract.Model get() {
    // The provider is read only inside get(), so this factory does not obtain a model until the
    // contract Model is requested; a null from the module throws NullPointerException.
    return Preconditions.checkNotNull(module.provideApplyWithdrawalsModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplyWithdrawalsModule_ProvideApplyWithdrawalsModelFactory create(
      ApplyWithdrawalsModule module, Provider<ApplyWithdrawalsModel> modelProvider) {
    return new ApplyWithdrawalsModule_ProvideApplyWithdrawalsModelFactory(module, modelProvider);
  }

  public static ApplyWithdrawalsContract.Model proxyProvideApplyWithdrawalsModel(
      ApplyWithdrawalsModule instance, ApplyWithdrawalsModel model) {
    return Preconditions.checkNotNull(instance.provideApplyWithdrawalsModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
