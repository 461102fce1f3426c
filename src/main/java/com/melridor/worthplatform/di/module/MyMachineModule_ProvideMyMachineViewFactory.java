/*
 * Hands out MyMachineContract.View by calling MyMachineModule.provideMyMachineView on each get().
 * create() wraps the constructor, and the static proxy runs the same call against a supplied
 * module.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.MyMachineContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyMachineModule_ProvideMyMachineViewFactory
    implements Factory<MyMachineContract.View> {
  private final MyMachineModule module;

  public MyMachineModule_ProvideMyMachineViewFactory(MyMachineModule module) {
    this.module = module;
  }

  @Override
  public MyMachineContract.View get() {
    // A null view is rejected here with NullPointerException and the message below, rather than
    // being passed on to whatever consumes this factory.
    return Preconditions.checkNotNull(
        module.provideMyMachineView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyMachineModule_ProvideMyMachineViewFactory create(MyMachineModule module) {
    return new MyMachineModule_ProvideMyMachineViewFactory(module);
  }

  public static MyMachineContract.View proxyProvideMyMachineView(MyMachineModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMyMachineView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
