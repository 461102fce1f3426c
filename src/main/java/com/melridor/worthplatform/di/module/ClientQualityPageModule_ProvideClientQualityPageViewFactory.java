/*
 * Dagger factory for ClientQualityPageContract.View that asks the stored module for its view on
 * every get() and adds a null check.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.ClientQualityPageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClientQualityPageModule_ProvideClientQualityPageViewFactory implements Factory<ClientQualityPageContract.View> {
  private final ClientQualityPageModule module;

  public ClientQualityPageModule_ProvideClientQualityPageViewFactory(
      ClientQualityPageModule module) {
    this.module = module;
  }

  @Override
  public ClientQualityPageContract.View get() {
    // The module returns the constructor's view, so the same object comes back on each call; a
    // null view throws NullPointerException here.
    return Preconditions.checkNotNull(module.provideClientQualityPageView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ClientQualityPageModule_ProvideClientQualityPageViewFactory create(
      ClientQualityPageModule module) {
    return new ClientQualityPageModule_ProvideClientQualityPageViewFactory(module);
  }

  /**
   * Static form that takes the module as an argument, with identical null handling.
   */
  public static ClientQualityPageContract.View proxyProvideClientQualityPageView(
      ClientQualityPageModule instance) {
    return Preconditions.checkNotNull(instance.provideClientQualityPageView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
