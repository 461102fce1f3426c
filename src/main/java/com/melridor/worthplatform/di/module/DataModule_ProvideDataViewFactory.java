/*
 * Wraps DataModule.provideDataView in a Factory, so the graph gets the module's stored view and
 * never null.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.DataContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideDataViewFactory implements Factory<DataContract.View> {
  private final DataModule module;

  public DataModule_ProvideDataViewFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public DataContract.View get() {
    // Throws NullPointerException with this message if the module was built with a null view.
    return Preconditions.checkNotNull(module.provideDataView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataModule_ProvideDataViewFactory create(DataModule module) {
    return new DataModule_ProvideDataViewFactory(module);
  }

  /**
   * Same result without creating a factory.
   */
  public static DataContract.View proxyProvideDataView(DataModule instance) {
    return Preconditions.checkNotNull(instance.provideDataView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
