package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.MyWalletContract;
import com.melridor.worthplatform.mvp.model.MyWalletModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the model that MyWalletModule provides.
 */
public final class MyWalletModule_ProvideMyWalletModelFactory implements Factory<MyWalletContract.Model> {
  private final MyWalletModule module;

  private final Provider<MyWalletModel> modelProvider;

  public MyWalletModule_ProvideMyWalletModelFactory(MyWalletModule module, Provider<MyWalletModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyWalletContract.Model get() {
    return Preconditions.checkNotNull(module.provideMyWalletModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyWalletModule_ProvideMyWalletModelFactory create(MyWalletModule module, Provider<MyWalletModel> modelProvider) {
    return new MyWalletModule_ProvideMyWalletModelFactory(module, modelProvider);
  }
}
