/*
 * Hands out NotificationListFragmentContract.Model: get() takes a NotificationListFragmentModel
 * from modelProvider, passes it through
 * NotificationListFragmentModule.provideNotificationListFragmentModel and refuses null. create()
 * wraps the constructor, and the static proxy performs the same call and check when the caller
 * already holds the module and a model.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.NotificationListFragmentContract;
import com.melridor.worthplatform.mvp.model.NotificationListFragmentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationListFragmentModule_ProvideNotificationListFragmentModelFactory
    implements Factory<NotificationListFragmentContract.Model> {
  private final NotificationListFragmentModule module;

  /**
   * Consulted on every get(); this factory keeps no instance of its own.
   */
  private final Provider<NotificationListFragmentModel> modelProvider;

  public NotificationListFragmentModule_ProvideNotificationListFragmentModelFactory(
      NotificationListFragmentModule module, Provider<NotificationListFragmentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NotificationListFragmentContract.Model get() {
    // The module returns its argument unchanged, so a null from modelProvider surfaces here as
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideNotificationListFragmentModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NotificationListFragmentModule_ProvideNotificationListFragmentModelFactory create(
      NotificationListFragmentModule module, Provider<NotificationListFragmentModel> modelProvider) {
    return new NotificationListFragmentModule_ProvideNotificationListFragmentModelFactory(
        module, modelProvider);
  }

  /**
   * Used where the model is already in hand, and skips modelProvider entirely.
   */
  public static NotificationListFragmentContract.Model proxyProvideNotificationListFragmentModel(
      NotificationListFragmentModule instance, NotificationListFragmentModel model) {
    return Preconditions.checkNotNull(
        instance.provideNotificationListFragmentModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
