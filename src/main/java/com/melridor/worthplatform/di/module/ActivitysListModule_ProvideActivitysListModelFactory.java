/*
 * Supplies the ActivitysList Model on each get() by taking an ActivitysListModel from the held
 * provider, passing it through the module's provider method and rejecting null.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.ActivitysListContrack;
import com.melridor.worthplatform.mvp.model.ActivitysListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the model that ActivitysListModule provides.
 */
public final class ActivitysListModule_ProvideActivitysListModelFactory implements Factory<ActivitysListContrack.Model> {
  private final ActivitysListModule module;

  /**
   * Asked every time, because this factory keeps no instance of its own.
   */
  private final Provider<ActivitysListModel> modelProvider;

  public ActivitysListModule_ProvideActivitysListModelFactory(ActivitysListModule module, Provider<ActivitysListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ActivitysListContrack.Model get() {
    // A null from the module throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideActivitysListModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor that takes the same arguments.
   */
  public static ActivitysListModule_ProvideActivitysListModelFactory create(ActivitysListModule module, Provider<ActivitysListModel> modelProvider) {
    return new ActivitysListModule_ProvideActivitysListModelFactory(module, modelProvider);
  }
}
