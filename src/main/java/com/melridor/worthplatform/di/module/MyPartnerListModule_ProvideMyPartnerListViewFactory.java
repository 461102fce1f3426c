/*
 * Hands out MyPartnerListContract.View by asking MyPartnerListModule.provideMyPartnerListView on
 * each get(). create() wraps the constructor, and a static proxy works on a supplied module.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.MyPartnerListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyPartnerListModule_ProvideMyPartnerListViewFactory
    implements Factory<MyPartnerListContract.View> {
  private final MyPartnerListModule module;

  public MyPartnerListModule_ProvideMyPartnerListViewFactory(MyPartnerListModule module) {
    this.module = module;
  }

  @Override
  public MyPartnerListContract.View get() {
    // The module returns the view given to its constructor, so a module built with a null view
    // makes every call here throw NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideMyPartnerListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyPartnerListModule_ProvideMyPartnerListViewFactory create(
      MyPartnerListModule module) {
    return new MyPartnerListModule_ProvideMyPartnerListViewFactory(module);
  }

  public static MyPartnerListContract.View proxyProvideMyPartnerListView(
      MyPartnerListModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMyPartnerListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
