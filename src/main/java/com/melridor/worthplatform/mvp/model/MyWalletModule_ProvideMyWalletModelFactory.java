/*
 * Wraps MyWalletModule's model binding as a Dagger factory. On each get() it obtains a
 * MyWalletModel from the model provider and passes it through the module method. It then checks
 * the result is not null. The static proxy performs the same call and check for a model the caller
 * already holds.
 */
package com.melridor.worthplatform.mvp.model;

import com.melridor.worthplatform.mvp.contract.MyWalletContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyWalletModule_ProvideMyWalletModelFactory implements Factory<MyWalletContract.Model> {
  private final MyWalletModule module;

  private final Provider<MyWalletModel> modelProvider;

  public MyWalletModule_ProvideMyWalletModelFactory(MyWalletModule module,
                                                          Provider<MyWalletModel> modelProvider) {

      this.module = module;
      this.modelProvider = modelProvider;
  }

  @Override
  public MyWalletContract.Model get() {

      // Preconditions.checkNotNull throws a NullPointerException with this message if the module
      // returns null, rather than letting a null reach consumers.
      return Preconditions.checkNotNull(
              module.provideMyWalletModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static MyWalletModule_ProvideMyWalletModelFactory create(MyWalletModule module,
                                                                        Provider<MyWalletModel> modelProvider) {
    return new MyWalletModule_ProvideMyWalletModelFactory(module, modelProvider);
  }
  
  /**
   * Skips the provider: the caller supplies the model, and only the module call and null check
   * remain.
   */
  public static MyWalletContract.Model proxyProvideMyWalletModel(MyWalletModule instance,
                                                                       MyWalletModel model) {
    return Preconditions.checkNotNull(
            instance.provideMyWalletModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
