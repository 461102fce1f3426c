/*
 * Produces MyAddressListContract's Model. get() first gets a MyAddressListModel from the provider,
 * then passes it to the module's provider method, and a null result throws a NullPointerException.
 * The static proxy method does the same for a caller that already holds both the module and the
 * model.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.MyAddressListContract;
import com.melridor.worthplatform.mvp.model.MyAddressListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyAddressListModule_ProvideMyAddressListModelFactory implements Factory<MyAddressListContract.Model> {
  private final MyAddressListModule module;

  /**
   * Read on every get(); whether the same model comes back each time is up to this provider.
   */
  private final Provider<MyAddressListModel> modelProvider;

  public MyAddressListModule_ProvideMyAddressListModelFactory(MyAddressListModule module, Provider<MyAddressListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyAddressListContract.Model get() {
    // Because the module returns its argument, a null from modelProvider is what would trip this
    // check.
    return Preconditions.checkNotNull(module.provideMyAddressListModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyAddressListModule_ProvideMyAddressListModelFactory create(MyAddressListModule module, Provider<MyAddressListModel> modelProvider) {
    return new MyAddressListModule_ProvideMyAddressListModelFactory(module, modelProvider);
  }

  /**
   * Bypasses the stored provider: the caller's model goes through the module and the null check.
   */
  public static MyAddressListContract.Model proxyProvideMyAddressListModel(MyAddressListModule instance, MyAddressListModel model) {
    return Preconditions.checkNotNull(instance.provideMyAddressListModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
