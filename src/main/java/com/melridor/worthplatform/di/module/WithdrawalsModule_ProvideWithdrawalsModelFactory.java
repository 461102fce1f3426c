/*
 * Supplies the WithdrawalsContract.Model binding as a Dagger Factory. get() pulls a
 * WithdrawalsModel from modelProvider, hands it to WithdrawalsModule.provideWithdrawalsModel, and
 * refuses a null result. create wraps a module and provider, and the static proxy method does the
 * module call for a model already in hand.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.WithdrawalsContract;
import com.melridor.worthplatform.mvp.model.WithdrawalsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WithdrawalsModule_ProvideWithdrawalsModelFactory implements Factory<WithdrawalsContract.Model> {
  private final WithdrawalsModule module;

  private final Provider<WithdrawalsModel> modelProvider;

  public WithdrawalsModule_ProvideWithdrawalsModelFactory(WithdrawalsModule module,
      Provider<WithdrawalsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WithdrawalsContract.Model get() {
    // Resolves the provider and calls the module on every call; no result is kept.
    return Preconditions.checkNotNull(module.provideWithdrawalsModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WithdrawalsModule_ProvideWithdrawalsModelFactory create(WithdrawalsModule module,
      Provider<WithdrawalsModel> modelProvider) {
    return new WithdrawalsModule_ProvideWithdrawalsModelFactory(module, modelProvider);
  }

  public static WithdrawalsContract.Model proxyProvideWithdrawalsModel(WithdrawalsModule instance,
      WithdrawalsModel model) {
    // A null model argument throws NullPointerException here, since the module passes it straight
    // back.
    return Preconditions.checkNotNull(instance.provideWithdrawalsModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
