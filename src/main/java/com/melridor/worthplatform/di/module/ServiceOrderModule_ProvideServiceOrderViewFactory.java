/*
 * Hands the service-order View to Dagger by calling the module's provideServiceOrderView each time
 * get runs and passing the result through a null check that throws NullPointerException with a
 * fixed message.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.ServiceOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceOrderModule_ProvideServiceOrderViewFactory implements Factory<ServiceOrderContract.View> {
  private final ServiceOrderModule module;

  public ServiceOrderModule_ProvideServiceOrderViewFactory(ServiceOrderModule module) {
    this.module = module;
  }

  @Override
  public ServiceOrderContract.View get() {
    return Preconditions.checkNotNull(module.provideServiceOrderView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ServiceOrderModule_ProvideServiceOrderViewFactory create(ServiceOrderModule module) {
    return new ServiceOrderModule_ProvideServiceOrderViewFactory(module);
  }

  /**
   * Static route for callers that hold a module but no factory; it applies the same null check as
   * get.
   */
  public static ServiceOrderContract.View proxyProvideServiceOrderView(ServiceOrderModule instance) {
    return Preconditions.checkNotNull(instance.provideServiceOrderView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
