/*
 * Yields MyBankContract's Model. get() takes a MyBankModel from the provider, passes it through
 * the module's provider method, and throws a NullPointerException if the result is null. The
 * static proxy method does the same with a caller's own module and model.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.MyBankContract;
import com.melridor.worthplatform.mvp.model.MyBankModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyBankModule_ProvideMyBankModelFactory implements Factory<MyBankContract.Model> {
  private final MyBankModule module;

  /**
   * Consulted on every get(); this factory keeps no model between calls.
   */
  private final Provider<MyBankModel> modelProvider;

  public MyBankModule_ProvideMyBankModelFactory(MyBankModule module, Provider<MyBankModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyBankContract.Model get() {
    // The module returns the model it receives, so this check in effect tests what modelProvider
    // produced.
    return Preconditions.checkNotNull(module.provideMyBankModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyBankModule_ProvideMyBankModelFactory create(MyBankModule module, Provider<MyBankModel> modelProvider) {
    return new MyBankModule_ProvideMyBankModelFactory(module, modelProvider);
  }

  /**
   * Uses only the caller's arguments, so the stored module and provider play no part.
   */
  public static MyBankContract.Model proxyProvideMyBankModel(MyBankModule instance, MyBankModel model) {
    return Preconditions.checkNotNull(instance.provideMyBankModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
