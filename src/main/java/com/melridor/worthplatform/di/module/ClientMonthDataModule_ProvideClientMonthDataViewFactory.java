/*
 * Adapts ClientMonthDataModule's provideClientMonthDataView to Dagger's Factory interface for
 * ClientMonthDataContract.View. The module is its only state, since the view was given to the
 * module when the module was built.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.ClientMonthDataContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClientMonthDataModule_ProvideClientMonthDataViewFactory implements Factory<ClientMonthDataContract.View> {
  private final ClientMonthDataModule module;

  public ClientMonthDataModule_ProvideClientMonthDataViewFactory(ClientMonthDataModule module) {
    this.module = module;
  }

  @Override
  public ClientMonthDataContract.View get() {
    // A module constructed with a null view yields a NullPointerException here, not a null
    // injection.
    return Preconditions.checkNotNull(module.provideClientMonthDataView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ClientMonthDataModule_ProvideClientMonthDataViewFactory create(
      ClientMonthDataModule module) {
    return new ClientMonthDataModule_ProvideClientMonthDataViewFactory(module);
  }

  /**
   * Static variant for code that holds the module itself.
   */
  public static ClientMonthDataContract.View proxyProvideClientMonthDataView(
      ClientMonthDataModule instance) {
    return Preconditions.checkNotNull(instance.provideClientMonthDataView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
