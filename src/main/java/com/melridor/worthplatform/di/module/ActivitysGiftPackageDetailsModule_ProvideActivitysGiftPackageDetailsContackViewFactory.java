/*
 * Supplies the ActivitysGiftPackageDetails View by calling the held module's provider method,
 * which returns the view given to that module's constructor.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.ActivitysGiftPackageDetailsContack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the view that ActivitysGiftPackageDetailsModule provides.
 */
public final class ActivitysGiftPackageDetailsModule_ProvideActivitysGiftPackageDetailsContackViewFactory implements Factory<ActivitysGiftPackageDetailsContack.View> {
  /**
   * The module instance that holds the view; a different instance would yield its own view.
   */
  private final ActivitysGiftPackageDetailsModule module;

  public ActivitysGiftPackageDetailsModule_ProvideActivitysGiftPackageDetailsContackViewFactory(ActivitysGiftPackageDetailsModule module) {
    this.module = module;
  }

  @Override
  public ActivitysGiftPackageDetailsContack.View get() {
    // Each call asks the module again, and a null view raises NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.provideActivitysGiftPackageDetailsContackView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same effect as the constructor.
   */
  public static ActivitysGiftPackageDetailsModule_ProvideActivitysGiftPackageDetailsContackViewFactory create(ActivitysGiftPackageDetailsModule module) {
    return new ActivitysGiftPackageDetailsModule_ProvideActivitysGiftPackageDetailsContackViewFactory(module);
  }
}
