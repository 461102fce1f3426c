/*
 * Hands out NotificationListContract.Model: get() draws a NotificationListModel from
 * modelProvider, routes it through NotificationListModule.provideNotificationListModel and fails
 * on null. create() wraps the constructor, and the static proxy repeats the call and check for a
 * module and model the caller supplies.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.NotificationListContract;
import com.melridor.worthplatform.mvp.model.NotificationListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationListModule_ProvideNotificationListModelFactory
    implements Factory<NotificationListContract.Model> {
  private final NotificationListModule module;

  /**
   * Asked anew on each get(); nothing is stored in this factory.
   */
  private final Provider<NotificationListModel> modelProvider;

  public NotificationListModule_ProvideNotificationListModelFactory(
      NotificationListModule module, Provider<NotificationListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NotificationListContract.Model get() {
    // provideNotificationListModel returns its argument, so a null from modelProvider ends here in
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideNotificationListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NotificationListModule_ProvideNotificationListModelFactory create(
      NotificationListModule module, Provider<NotificationListModel> modelProvider) {
    return new NotificationListModule_ProvideNotificationListModelFactory(module, modelProvider);
  }

  /**
   * For callers that already hold a model; modelProvider is not involved.
   */
  public static NotificationListContract.Model proxyProvideNotificationListModel(
      NotificationListModule instance, NotificationListModel model) {
    return Preconditions.checkNotNull(
        instance.provideNotificationListModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
