/*
 * Hands out MyPointsContract.View by calling MyPointsModule.provideMyPointsView on every get().
 * create() wraps the constructor, and a static proxy takes the module directly.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.MyPointsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyPointsModule_ProvideMyPointsViewFactory
    implements Factory<MyPointsContract.View> {
  private final MyPointsModule module;

  public MyPointsModule_ProvideMyPointsViewFactory(MyPointsModule module) {
    this.module = module;
  }

  @Override
  public MyPointsContract.View get() {
    // Gives back the view the module was constructed with. A null view fails here with
    // NullPointerException and the message below.
    return Preconditions.checkNotNull(
        module.provideMyPointsView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyPointsModule_ProvideMyPointsViewFactory create(MyPointsModule module) {
    return new MyPointsModule_ProvideMyPointsViewFactory(module);
  }

  public static MyPointsContract.View proxyProvideMyPointsView(MyPointsModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMyPointsView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
