/*
 * Hands out MyPartnerListContract.Model: get() draws a MyPartnerListModel from modelProvider,
 * routes it through MyPartnerListModule.provideMyPartnerListModel and fails on null. create()
 * wraps the constructor, and the static proxy applies the same call and check to a module and
 * model the caller supplies.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.MyPartnerListContract;
import com.melridor.worthplatform.mvp.model.MyPartnerListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyPartnerListModule_ProvideMyPartnerListModelFactory
    implements Factory<MyPartnerListContract.Model> {
  private final MyPartnerListModule module;

  private final Provider<MyPartnerListModel> modelProvider;

  public MyPartnerListModule_ProvideMyPartnerListModelFactory(
      MyPartnerListModule module, Provider<MyPartnerListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyPartnerListContract.Model get() {
    // provideMyPartnerListModel returns its argument, so this yields exactly what modelProvider
    // gives, fetched afresh on each call. A null from it ends in NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideMyPartnerListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyPartnerListModule_ProvideMyPartnerListModelFactory create(
      MyPartnerListModule module, Provider<MyPartnerListModel> modelProvider) {
    return new MyPartnerListModule_ProvideMyPartnerListModelFactory(module, modelProvider);
  }

  public static MyPartnerListContract.Model proxyProvideMyPartnerListModel(
      MyPartnerListModule instance, MyPartnerListModel model) {
    return Preconditions.checkNotNull(
        instance.provideMyPartnerListModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
