/*
 * Wraps DataInfoModule.provideDataInfoView in a Factory, so the graph receives the view given to
 * the module and never null.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.DataInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataInfoModule_ProvideDataInfoViewFactory implements Factory<DataInfoContract.View> {
  private final DataInfoModule module;

  public DataInfoModule_ProvideDataInfoViewFactory(DataInfoModule module) {
    this.module = module;
  }

  @Override
  public DataInfoContract.View get() {
    // A null view in the module makes checkNotNull throw NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideDataInfoView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataInfoModule_ProvideDataInfoViewFactory create(DataInfoModule module) {
    return new DataInfoModule_ProvideDataInfoViewFactory(module);
  }

  /**
   * Same lookup and check without creating a factory.
   */
  public static DataInfoContract.View proxyProvideDataInfoView(DataInfoModule instance) {
    return Preconditions.checkNotNull(instance.provideDataInfoView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
