/*
 * Produces the system-notification Model for Dagger. Each get takes a SystemNotificationModel from
 * the injected provider, passes it through the module's provideSystemNotificationModel, and throws
 * NullPointerException with a fixed message if the result is null. The module and provider are set
 * once in the constructor.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.SystemNotificationContract;
import com.melridor.worthplatform.mvp.model.SystemNotificationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SystemNotificationModule_ProvideSystemNotificationModelFactory implements Factory<SystemNotificationContract.Model> {
  private final SystemNotificationModule module;

  private final Provider<SystemNotificationModel> modelProvider;

  public SystemNotificationModule_ProvideSystemNotificationModelFactory(
      SystemNotificationModule module, Provider<SystemNotificationModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SystemNotificationContract.Model get() {
    // Because the provider is called first, a failure building the concrete model surfaces before
    // the module method is reached.
    return Preconditions.checkNotNull(module.provideSystemNotificationModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SystemNotificationModule_ProvideSystemNotificationModelFactory create(
      SystemNotificationModule module, Provider<SystemNotificationModel> modelProvider) {
    return new SystemNotificationModule_ProvideSystemNotificationModelFactory(module, modelProvider);
  }

  /**
   * Variant for callers that already hold a built model rather than a provider.
   */
  public static SystemNotificationContract.Model proxyProvideSystemNotificationModel(
      SystemNotificationModule instance, SystemNotificationModel model) {
    return Preconditions.checkNotNull(instance.provideSystemNotificationModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
