/*
 * Supplies the WithdrawalConfirmContract.Model binding as a Dagger Factory. On each get() it takes
 * a WithdrawalConfirmModel from modelProvider, passes it to
 * WithdrawalConfirmModule.provideWithdrawalConfirmModel, and throws if the result is null. create
 * builds the factory, and the static proxy method applies the module call to a model the caller
 * supplies.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.WithdrawalConfirmContract;
import com.melridor.worthplatform.mvp.model.WithdrawalConfirmModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WithdrawalConfirmModule_ProvideWithdrawalConfirmModelFactory implements Factory<WithdrawalConfirmContract.Model> {
  private final WithdrawalConfirmModule module;

  private final Provider<WithdrawalConfirmModel> modelProvider;

  public WithdrawalConfirmModule_ProvideWithdrawalConfirmModelFactory(
      WithdrawalConfirmModule module, Provider<WithdrawalConfirmModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WithdrawalConfirmContract.Model get() {
    // The provider is asked once per call and nothing is stored, so caching the instance is left
    // to modelProvider.
    return Preconditions.checkNotNull(module.provideWithdrawalConfirmModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WithdrawalConfirmModule_ProvideWithdrawalConfirmModelFactory create(
      WithdrawalConfirmModule module, Provider<WithdrawalConfirmModel> modelProvider) {
    return new WithdrawalConfirmModule_ProvideWithdrawalConfirmModelFactory(module, modelProvider);
  }

  public static WithdrawalConfirmContract.Model proxyProvideWithdrawalConfirmModel(
      WithdrawalConfirmModule instance, WithdrawalConfirmModel model) {
    // Same check as get(). Because the module returns its argument, passing null here throws
    // NullPointerException.
    return Preconditions.checkNotNull(instance.provideWithdrawalConfirmModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
