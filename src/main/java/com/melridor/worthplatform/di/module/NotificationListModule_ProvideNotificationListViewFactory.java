/*
 * Supplies the NotificationListContract.View held by a NotificationListModule to Dagger. It calls
 * provideNotificationListView and refuses a null result. The instance get and the static proxy
 * make the same call with the same null check: get uses the module stored in this factory, and the
 * proxy uses a module passed as an argument.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.NotificationListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationListModule_ProvideNotificationListViewFactory implements Factory<NotificationListContract.View> {
  /**
   * Set once in the constructor; provideNotificationListView is called on it at every get.
   */
  private final NotificationListModule module;

  public NotificationListModule_ProvideNotificationListViewFactory(NotificationListModule module) {
    this.module = module;
  }

  @Override
  public NotificationListContract.View get() {
    return Preconditions.checkNotNull(module.provideNotificationListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NotificationListModule_ProvideNotificationListViewFactory create(
      NotificationListModule module) {
    return new NotificationListModule_ProvideNotificationListViewFactory(module);
  }

  public static NotificationListContract.View proxyProvideNotificationListView(
      NotificationListModule instance) {
    return Preconditions.checkNotNull(instance.provideNotificationListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
