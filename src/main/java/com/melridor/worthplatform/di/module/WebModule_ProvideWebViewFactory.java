/*
 * Supplies WebContract.View by calling WebModule.provideWebView on every get(). That method
 * returns the stored View, so every call yields the instance the module was built with.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.WebContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the view that WebModule provides.
 */
public final class WebModule_ProvideWebViewFactory implements Factory<WebContract.View> {
  private final WebModule module;

  public WebModule_ProvideWebViewFactory(WebModule module) {
    this.module = module;
  }

  @Override
  public WebContract.View get() {
    // Fails with a NullPointerException if the module holds a null View.
    return Preconditions.checkNotNull(module.provideWebView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WebModule_ProvideWebViewFactory create(WebModule module) {
    return new WebModule_ProvideWebViewFactory(module);
  }
}
