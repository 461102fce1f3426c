/*
 * Wraps the module's provideClientMaintainView method as a Dagger Factory for
 * ClientMaintainContract.View.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.ClientMaintainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClientMaintainModule_ProvideClientMaintainViewFactory implements Factory<ClientMaintainContract.View> {
  private final ClientMaintainModule module;

  public ClientMaintainModule_ProvideClientMaintainViewFactory(ClientMaintainModule module) {
    this.module = module;
  }

  @Override
  public ClientMaintainContract.View get() {
    // The module returns whatever view it was constructed with. A module built with a null view
    // therefore makes this throw NullPointerException with this message instead of injecting null.
    return Preconditions.checkNotNull(module.provideClientMaintainView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ClientMaintainModule_ProvideClientMaintainViewFactory create(
      ClientMaintainModule module) {
    return new ClientMaintainModule_ProvideClientMaintainViewFactory(module);
  }

  /**
   * Same check as get(), for callers holding a module instance instead of this factory.
   */
  public static ClientMaintainContract.View proxyProvideClientMaintainView(
      ClientMaintainModule instance) {
    return Preconditions.checkNotNull(instance.provideClientMaintainView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
