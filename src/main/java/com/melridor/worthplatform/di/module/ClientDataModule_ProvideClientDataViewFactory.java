/*
 * Supplies the ClientDataContract.View held by a ClientDataModule, asking the module on each
 * request and throwing a NullPointerException when it yields null.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.ClientDataContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClientDataModule_ProvideClientDataViewFactory implements Factory<ClientDataContract.View> {
  private final ClientDataModule module;

  public ClientDataModule_ProvideClientDataViewFactory(ClientDataModule module) {
    this.module = module;
  }

  @Override
  public ClientDataContract.View get() {
    // Nothing is cached here; each call reaches the module again.
    return Preconditions.checkNotNull(
        module.provideClientDataView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ClientDataModule_ProvideClientDataViewFactory create(ClientDataModule module) {
    return new ClientDataModule_ProvideClientDataViewFactory(module);
  }

  /**
   * Same as get() but on a module passed in explicitly.
   */
  public static ClientDataContract.View proxyProvideClientDataView(ClientDataModule instance) {
    return Preconditions.checkNotNull(
        instance.provideClientDataView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
