/*
 * Supplies the Login View by asking the held LoginModule, which returns the view it was
 * constructed with.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.LoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the view that LoginModule provides.
 */
public final class LoginModule_ProvideLoginViewFactory implements Factory<LoginContract.View> {
  private final LoginModule module;

  public LoginModule_ProvideLoginViewFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public LoginContract.View get() {
    // Not cached here, and a null view throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor that adds no caching.
   */
  public static LoginModule_ProvideLoginViewFactory create(LoginModule module) {
    return new LoginModule_ProvideLoginViewFactory(module);
  }
}
