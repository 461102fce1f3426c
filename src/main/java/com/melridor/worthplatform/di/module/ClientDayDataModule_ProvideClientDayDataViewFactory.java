/*
 * Supplies ClientDayDataContract.View to Dagger by calling the module's provideClientDayDataView
 * on each get() and throwing NullPointerException if it returns null. The view needs no other
 * dependency, so the factory holds only the module. The create method builds the factory, and the
 * static proxy runs the same call against a module passed in.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.ClientDayDataContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClientDayDataModule_ProvideClientDayDataViewFactory implements Factory<ClientDayDataContract.View> {
  private final ClientDayDataModule module;

  public ClientDayDataModule_ProvideClientDayDataViewFactory(ClientDayDataModule module) {
    this.module = module;
  }

  @Override
  public ClientDayDataContract.View get() {
    return Preconditions.checkNotNull(module.provideClientDayDataView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ClientDayDataModule_ProvideClientDayDataViewFactory create(ClientDayDataModule module) {
    return new ClientDayDataModule_ProvideClientDayDataViewFactory(module);
  }

  public static ClientDayDataContract.View proxyProvideClientDayDataView(ClientDayDataModule instance) {
    return Preconditions.checkNotNull(instance.provideClientDayDataView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
