/*
 * Hands out MyPartnerContract.Model: get() takes a MyPartnerModel from modelProvider, passes it
 * through MyPartnerModule.provideMyPartnerModel and rejects null. create() wraps the constructor,
 * and the static proxy does the same for a module and model the caller already has.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.MyPartnerContract;
import com.melridor.worthplatform.mvp.model.MyPartnerModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyPartnerModule_ProvideMyPartnerModelFactory
    implements Factory<MyPartnerContract.Model> {
  private final MyPartnerModule module;

  private final Provider<MyPartnerModel> modelProvider;

  public MyPartnerModule_ProvideMyPartnerModelFactory(
      MyPartnerModule module, Provider<MyPartnerModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyPartnerContract.Model get() {
    // Because provideMyPartnerModel returns its argument, the result is the provider's own
    // instance, requested anew on every call. A null from it throws NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideMyPartnerModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyPartnerModule_ProvideMyPartnerModelFactory create(
      MyPartnerModule module, Provider<MyPartnerModel> modelProvider) {
    return new MyPartnerModule_ProvideMyPartnerModelFactory(module, modelProvider);
  }

  public static MyPartnerContract.Model proxyProvideMyPartnerModel(
      MyPartnerModule instance, MyPartnerModel model) {
    return Preconditions.checkNotNull(
        instance.provideMyPartnerModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
