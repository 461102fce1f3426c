/*
 * Supplies the AboutUs View by asking the wrapped AboutUsModule for the view it was constructed
 * with.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.AboutUsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the view that AboutUsModule provides.
 */
public final class AboutUsModule_ProvideAboutUsViewFactory implements Factory<AboutUsContract.View> {
  private final AboutUsModule module;

  public AboutUsModule_ProvideAboutUsViewFactory(AboutUsModule module) {
    this.module = module;
  }

  @Override
  public AboutUsContract.View get() {
    // If the module was built with a null view, this throws NullPointerException instead of
    // returning null.
    return Preconditions.checkNotNull(module.provideAboutUsView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor that adds no caching.
   */
  public static AboutUsModule_ProvideAboutUsViewFactory create(AboutUsModule module) {
    return new AboutUsModule_ProvideAboutUsViewFactory(module);
  }
}
