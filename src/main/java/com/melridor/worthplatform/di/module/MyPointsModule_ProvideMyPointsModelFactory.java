/*
 * Hands out MyPointsContract.Model: get() obtains a MyPointsModel from modelProvider, routes it
 * through MyPointsModule.provideMyPointsModel and refuses null. create() wraps the constructor,
 * and the static proxy repeats the call and check for arguments the caller holds.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.MyPointsContract;
import com.melridor.worthplatform.mvp.model.MyPointsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyPointsModule_ProvideMyPointsModelFactory
    implements Factory<MyPointsContract.Model> {
  private final MyPointsModule module;

  private final Provider<MyPointsModel> modelProvider;

  public MyPointsModule_ProvideMyPointsModelFactory(
      MyPointsModule module, Provider<MyPointsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyPointsContract.Model get() {
    // provideMyPointsModel hands back its argument, so this is modelProvider's instance, fetched
    // on each call with no caching here. A null becomes NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        module.provideMyPointsModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyPointsModule_ProvideMyPointsModelFactory create(
      MyPointsModule module, Provider<MyPointsModel> modelProvider) {
    return new MyPointsModule_ProvideMyPointsModelFactory(module, modelProvider);
  }

  public static MyPointsContract.Model proxyProvideMyPointsModel(
      MyPointsModule instance, MyPointsModel model) {
    return Preconditions.checkNotNull(
        instance.provideMyPointsModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
