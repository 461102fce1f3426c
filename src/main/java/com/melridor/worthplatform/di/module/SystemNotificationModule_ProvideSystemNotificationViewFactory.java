/*
 * Supplies the system-notification View to Dagger: get calls the module's
 * provideSystemNotificationView on every request and throws NullPointerException with a fixed
 * message if the module holds a null view.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.SystemNotificationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SystemNotificationModule_ProvideSystemNotificationViewFactory implements Factory<SystemNotificationContract.View> {
  private final SystemNotificationModule module;

  public SystemNotificationModule_ProvideSystemNotificationViewFactory(
      SystemNotificationModule module) {
    this.module = module;
  }

  @Override
  public SystemNotificationContract.View get() {
    return Preconditions.checkNotNull(module.provideSystemNotificationView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SystemNotificationModule_ProvideSystemNotificationViewFactory create(
      SystemNotificationModule module) {
    return new SystemNotificationModule_ProvideSystemNotificationViewFactory(module);
  }

  /**
   * Static form of get for callers with only a module instance; the null check is the same.
   */
  public static SystemNotificationContract.View proxyProvideSystemNotificationView(
      SystemNotificationModule instance) {
    return Preconditions.checkNotNull(instance.provideSystemNotificationView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
