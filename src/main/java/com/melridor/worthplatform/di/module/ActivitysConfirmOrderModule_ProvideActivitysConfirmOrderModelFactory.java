/*
 * Produces the ActivitysConfirmOrder Model on each get() by taking an ActivitysConfirmOrderModel
 * from the held provider and routing it through the module's provider method.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.ActivitysConfirmOrderContact;
import com.melridor.worthplatform.mvp.model.ActivitysConfirmOrderModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the model that ActivitysConfirmOrderModule provides.
 */
public final class ActivitysConfirmOrderModule_ProvideActivitysConfirmOrderModelFactory implements Factory<ActivitysConfirmOrderContact.Model> {
  private final ActivitysConfirmOrderModule module;

  /**
   * Queried on every get(), so any caching depends on how this provider was built.
   */
  private final Provider<ActivitysConfirmOrderModel> modelProvider;

  public ActivitysConfirmOrderModule_ProvideActivitysConfirmOrderModelFactory(ActivitysConfirmOrderModule module, Provider<ActivitysConfirmOrderModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ActivitysConfirmOrderContact.Model get() {
    // The model is fetched first and then passed to the module. A null result throws
    // NullPointerException with this message rather than being returned.
    return Preconditions.checkNotNull(module.provideActivitysConfirmOrderModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor that stores both arguments unchanged.
   */
  public static ActivitysConfirmOrderModule_ProvideActivitysConfirmOrderModelFactory create(ActivitysConfirmOrderModule module, Provider<ActivitysConfirmOrderModel> modelProvider) {
    return new ActivitysConfirmOrderModule_ProvideActivitysConfirmOrderModelFactory(module, modelProvider);
  }
}
