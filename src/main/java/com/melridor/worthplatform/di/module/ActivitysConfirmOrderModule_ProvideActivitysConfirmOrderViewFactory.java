/*
 * Hands out the ActivitysConfirmOrder View by calling the wrapped module's provider method, which
 * returns the view the module was built with.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.ActivitysConfirmOrderContact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the view that ActivitysConfirmOrderModule provides.
 */
public final class ActivitysConfirmOrderModule_ProvideActivitysConfirmOrderViewFactory implements Factory<ActivitysConfirmOrderContact.View> {
  /**
   * Must be the module instance that holds the wanted view.
   */
  private final ActivitysConfirmOrderModule module;

  public ActivitysConfirmOrderModule_ProvideActivitysConfirmOrderViewFactory(ActivitysConfirmOrderModule module) {
    this.module = module;
  }

  @Override
  public ActivitysConfirmOrderContact.View get() {
    // Nothing is cached here: each get() asks the module again, and a null view throws
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideActivitysConfirmOrderView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor.
   */
  public static ActivitysConfirmOrderModule_ProvideActivitysConfirmOrderViewFactory create(ActivitysConfirmOrderModule module) {
    return new ActivitysConfirmOrderModule_ProvideActivitysConfirmOrderViewFactory(module);
  }
}
