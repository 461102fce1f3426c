/*
 * Hands out MyPartnerContract.View by calling MyPartnerModule.provideMyPartnerView on every get().
 * create() wraps the constructor, and the static proxy makes the same call on a supplied module.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.MyPartnerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyPartnerModule_ProvideMyPartnerViewFactory
    implements Factory<MyPartnerContract.View> {
  private final MyPartnerModule module;

  public MyPartnerModule_ProvideMyPartnerViewFactory(MyPartnerModule module) {
    this.module = module;
  }

  @Override
  public MyPartnerContract.View get() {
    // Returns the view stored when the module was built. If that view was null,
    // NullPointerException with the message below is thrown.
    return Preconditions.checkNotNull(
        module.provideMyPartnerView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyPartnerModule_ProvideMyPartnerViewFactory create(MyPartnerModule module) {
    return new MyPartnerModule_ProvideMyPartnerViewFactory(module);
  }

  public static MyPartnerContract.View proxyProvideMyPartnerView(MyPartnerModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMyPartnerView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
