/*
 * Hands out NotificationListFragmentContract.View by calling
 * NotificationListFragmentModule.provideNotificationListFragmentView on every get(). create()
 * wraps the constructor, and the static proxy works on a module the caller passes.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.NotificationListFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationListFragmentModule_ProvideNotificationListFragmentViewFactory
    implements Factory<NotificationListFragmentContract.View> {
  private final NotificationListFragmentModule module;

  public NotificationListFragmentModule_ProvideNotificationListFragmentViewFactory(
      NotificationListFragmentModule module) {
    this.module = module;
  }

  @Override
  public NotificationListFragmentContract.View get() {
    // The module returns the view passed to its constructor, so a module built with null makes
    // every call here throw NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideNotificationListFragmentView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NotificationListFragmentModule_ProvideNotificationListFragmentViewFactory create(
      NotificationListFragmentModule module) {
    return new NotificationListFragmentModule_ProvideNotificationListFragmentViewFactory(module);
  }

  /**
   * Performs the same lookup and null check without a factory object.
   */
  public static NotificationListFragmentContract.View proxyProvideNotificationListFragmentView(
      NotificationListFragmentModule instance) {
    return Preconditions.checkNotNull(
        instance.provideNotificationListFragmentView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
