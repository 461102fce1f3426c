/*
 * Hands out MyMachineContract.Model for injection: get() takes a MyMachineModel from
 * modelProvider, passes it through MyMachineModule.provideMyMachineModel and refuses a null
 * result. create() wraps the constructor, and the static proxy repeats the call and null check for
 * a caller that already holds a module and a model.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.MyMachineContract;
import com.melridor.worthplatform.mvp.model.MyMachineModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyMachineModule_ProvideMyMachineModelFactory
    implements Factory<MyMachineContract.Model> {
  private final MyMachineModule module;

  private final Provider<MyMachineModel> modelProvider;

  public MyMachineModule_ProvideMyMachineModelFactory(
      MyMachineModule module, Provider<MyMachineModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyMachineContract.Model get() {
    // Nothing is cached here, so each call asks modelProvider again. A null from the module raises
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideMyMachineModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyMachineModule_ProvideMyMachineModelFactory create(
      MyMachineModule module, Provider<MyMachineModel> modelProvider) {
    return new MyMachineModule_ProvideMyMachineModelFactory(module, modelProvider);
  }

  public static MyMachineContract.Model proxyProvideMyMachineModel(
      MyMachineModule instance, MyMachineModel model) {
    return Preconditions.checkNotNull(
        instance.provideMyMachineModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
