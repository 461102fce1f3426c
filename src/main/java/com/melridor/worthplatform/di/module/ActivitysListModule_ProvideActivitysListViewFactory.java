/*
 * Supplies the ActivitysList View by asking the held module, which returns the view it was
 * constructed with.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.ActivitysListContrack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the view that ActivitysListModule provides.
 */
public final class ActivitysListModule_ProvideActivitysListViewFactory implements Factory<ActivitysListContrack.View> {
  /**
   * Must be the module built with the wanted view.
   */
  private final ActivitysListModule module;

  public ActivitysListModule_ProvideActivitysListViewFactory(ActivitysListModule module) {
    this.module = module;
  }

  @Override
  public ActivitysListContrack.View get() {
    // Not cached here, and a null view makes this throw NullPointerException with the given
    // message.
    return Preconditions.checkNotNull(module.provideActivitysListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor.
   */
  public static ActivitysListModule_ProvideActivitysListViewFactory create(ActivitysListModule module) {
    return new ActivitysListModule_ProvideActivitysListViewFactory(module);
  }
}
