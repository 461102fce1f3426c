/*
 * Turns DataInfoPageModule.provideDataInfoPageView into a Factory that returns the view the module
 * was constructed with. Both get and the static proxy refuse null.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.DataInfoPageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataInfoPageModule_ProvideDataInfoPageViewFactory implements Factory<DataInfoPageContract.View> {
  private final DataInfoPageModule module;

  public DataInfoPageModule_ProvideDataInfoPageViewFactory(DataInfoPageModule module) {
    this.module = module;
  }

  @Override
  public DataInfoPageContract.View get() {
    // checkNotNull throws NullPointerException with this message when the module holds a null
    // view.
    return Preconditions.checkNotNull(module.provideDataInfoPageView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataInfoPageModule_ProvideDataInfoPageViewFactory create(DataInfoPageModule module) {
    return new DataInfoPageModule_ProvideDataInfoPageViewFactory(module);
  }

  /**
   * For callers that hold the module itself; no factory object is needed.
   */
  public static DataInfoPageContract.View proxyProvideDataInfoPageView(DataInfoPageModule instance) {
    return Preconditions.checkNotNull(instance.provideDataInfoPageView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
