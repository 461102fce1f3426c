/*
 * Supplies the ActivitysConfirmSuccess View by delegating to the held module, which returns the
 * view it was constructed with. Nothing is cached in this factory.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.ActivitysConfirmSuccessContact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the view that ActivitysConfirmSuccessModule provides.
 */
public final class ActivitysConfirmSuccessModule_ProvideActivitysConfirmSuccessViewFactory implements Factory<ActivitysConfirmSuccessContact.View> {
  private final ActivitysConfirmSuccessModule module;

  public ActivitysConfirmSuccessModule_ProvideActivitysConfirmSuccessViewFactory(ActivitysConfirmSuccessModule module) {
    this.module = module;
  }

  @Override
  public ActivitysConfirmSuccessContact.View get() {
    // Throws NullPointerException with this message when the module was built with a null view.
    return Preconditions.checkNotNull(module.provideActivitysConfirmSuccessView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor, so callers may use either.
   */
  public static ActivitysConfirmSuccessModule_ProvideActivitysConfirmSuccessViewFactory create(ActivitysConfirmSuccessModule module) {
    return new ActivitysConfirmSuccessModule_ProvideActivitysConfirmSuccessViewFactory(module);
  }
}
