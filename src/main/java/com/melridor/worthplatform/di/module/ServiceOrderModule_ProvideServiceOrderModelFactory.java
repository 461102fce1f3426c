/*
 * Supplies ServiceOrderContract.Model. get() takes a ServiceOrderModel from modelProvider and
 * passes it to the module's provideServiceOrderModel, which returns it unchanged. The model is
 * returned after a null check.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.ServiceOrderContract;
import com.melridor.worthplatform.mvp.model.ServiceOrderModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServiceOrderModule_ProvideServiceOrderModelFactory implements Factory<ServiceOrderContract.Model> {
  private final ServiceOrderModule module;

  // Asked again on each get(). This factory keeps no instance between calls.
  private final Provider<ServiceOrderModel> modelProvider;

  public ServiceOrderModule_ProvideServiceOrderModelFactory(ServiceOrderModule module,
      Provider<ServiceOrderModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ServiceOrderContract.Model get() {
    // The module returns its argument as is, so a null here can only come from modelProvider. It
    // is raised as a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideServiceOrderModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ServiceOrderModule_ProvideServiceOrderModelFactory create(ServiceOrderModule module,
      Provider<ServiceOrderModel> modelProvider) {
    return new ServiceOrderModule_ProvideServiceOrderModelFactory(module, modelProvider);
  }

  // Does the same mapping and check for a caller that already holds the module and a model.
  public static ServiceOrderContract.Model proxyProvideServiceOrderModel(ServiceOrderModule instance,
      ServiceOrderModel model) {
    return Preconditions.checkNotNull(instance.provideServiceOrderModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
