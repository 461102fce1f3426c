/*
 * Presents ClientVisitPageModule's provideClientVisitPageView as a Dagger Factory of
 * ClientVisitPageContract.View. It holds only the module, because the view came in through the
 * module's constructor.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.ClientVisitPageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClientVisitPageModule_ProvideClientVisitPageViewFactory implements Factory<ClientVisitPageContract.View> {
  private final ClientVisitPageModule module;

  public ClientVisitPageModule_ProvideClientVisitPageViewFactory(ClientVisitPageModule module) {
    this.module = module;
  }

  @Override
  public ClientVisitPageContract.View get() {
    // Returns the module's stored view, throwing NullPointerException with this message if that
    // view is null.
    return Preconditions.checkNotNull(module.provideClientVisitPageView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each call makes a new factory around the given module.
   */
  public static ClientVisitPageModule_ProvideClientVisitPageViewFactory create(
      ClientVisitPageModule module) {
    return new ClientVisitPageModule_ProvideClientVisitPageViewFactory(module);
  }

  public static ClientVisitPageContract.View proxyProvideClientVisitPageView(
      ClientVisitPageModule instance) {
    return Preconditions.checkNotNull(instance.provideClientVisitPageView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
