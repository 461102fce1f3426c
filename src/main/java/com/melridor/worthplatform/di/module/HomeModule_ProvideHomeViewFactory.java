/*
 * Wraps HomeModule.provideHomeView as a Dagger Factory: create stores the module, and get or the
 * static proxy call that method on every request, with no caching here.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.HomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_ProvideHomeViewFactory implements Factory<HomeContract.View> {
  private final HomeModule module;

  public HomeModule_ProvideHomeViewFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public HomeContract.View get() {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message if the module
    // returns null, so a missing view fails here rather than later.
    return Preconditions.checkNotNull(
        module.provideHomeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HomeModule_ProvideHomeViewFactory create(HomeModule module) {
    return new HomeModule_ProvideHomeViewFactory(module);
  }

  public static HomeContract.View proxyProvideHomeView(HomeModule instance) {
    return Preconditions.checkNotNull(
        instance.provideHomeView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
