/*
 * Hands out MyWalletTwoContract.Model: get() pulls a MyWalletTwoModel from modelProvider, sends it
 * through MyWalletTwoModule.provideMyWalletTwoModel and rejects null. create() wraps the
 * constructor, and the static proxy applies the same call and check to a module and model supplied
 * by the caller.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.MyWalletTwoContract;
import com.melridor.worthplatform.mvp.model.MyWalletTwoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyWalletTwoModule_ProvideMyWalletTwoModelFactory
    implements Factory<MyWalletTwoContract.Model> {
  private final MyWalletTwoModule module;

  private final Provider<MyWalletTwoModel> modelProvider;

  public MyWalletTwoModule_ProvideMyWalletTwoModelFactory(
      MyWalletTwoModule module, Provider<MyWalletTwoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyWalletTwoContract.Model get() {
    // Since provideMyWalletTwoModel returns its argument, the result is whatever modelProvider
    // yields on this call. A null from it raises NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideMyWalletTwoModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyWalletTwoModule_ProvideMyWalletTwoModelFactory create(
      MyWalletTwoModule module, Provider<MyWalletTwoModel> modelProvider) {
    return new MyWalletTwoModule_ProvideMyWalletTwoModelFactory(module, modelProvider);
  }

  public static MyWalletTwoContract.Model proxyProvideMyWalletTwoModel(
      MyWalletTwoModule instance, MyWalletTwoModel model) {
    return Preconditions.checkNotNull(
        instance.provideMyWalletTwoModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
