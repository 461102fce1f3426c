/*
 * Hands Dagger the interview View that the module was constructed with. Both get and the static
 * proxy read it back from the module. Both throw a NullPointerException if the module was built
 * with a null view.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.WorthInterviewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorthInterviewModule_ProvideWorthInterviewViewFactory implements Factory<WorthInterviewContract.View> {
  private final WorthInterviewModule module;

  public WorthInterviewModule_ProvideWorthInterviewViewFactory(WorthInterviewModule module) {
    this.module = module;
  }

  @Override
  public WorthInterviewContract.View get() {
    // Each call re-reads the module's field, so every call returns the very same view object.
    return Preconditions.checkNotNull(
        module.provideWorthInterviewView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WorthInterviewModule_ProvideWorthInterviewViewFactory create(
      WorthInterviewModule module) {
    return new WorthInterviewModule_ProvideWorthInterviewViewFactory(module);
  }

  public static WorthInterviewContract.View proxyProvideWorthInterviewView(
      WorthInterviewModule instance) {
    return Preconditions.checkNotNull(
        instance.provideWorthInterviewView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
