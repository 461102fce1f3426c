/*
 * Makes HomeModule's provideHomeModel usable as a Provider of HomeContract.Model. Each get takes a
 * HomeModel from the held provider, passes it to provideHomeModel, and throws if the result is
 * null. The static create method builds the factory, and the static proxy method makes the same
 * call with a model the caller supplies.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.HomeContract;
import com.melridor.worthplatform.mvp.model.HomeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideHomeModelFactory
  implements Factory<HomeContract.Model> {
  private final HomeModule module;

  /**
   * Asked once per get, so whether HomeModel instances are shared depends on this provider's
   * scoping.
   */
  private final Provider<HomeModel> modelProvider;

  public HomeModule_ProvideHomeModelFactory(HomeModule module,
      Provider<HomeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomeContract.Model get() {
    // checkNotNull throws NullPointerException with this message if provideHomeModel returns null.
    return Preconditions.checkNotNull(
        module.provideHomeModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HomeModule_ProvideHomeModelFactory create(HomeModule module,
      Provider<HomeModel> modelProvider) {
    return new HomeModule_ProvideHomeModelFactory(module, modelProvider);
  }

  /**
   * Takes the HomeModel directly rather than from the provider; the result gets the same null
   * check as get.
   */
  public static HomeContract.Model proxyProvideHomeModel(HomeModule instance, HomeModel model) {
    return Preconditions.checkNotNull(
        instance.provideHomeModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
