/*
 * Supplies ScanContract.View by returning the view stored in a ScanActivityModule and refusing
 * null.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.ScanContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScanActivityModule_ProvideScanActivityViewFactory implements Factory<ScanContract.View> {
  private final ScanActivityModule module;

  public ScanActivityModule_ProvideScanActivityViewFactory(ScanActivityModule module) {
    this.module = module;
  }

  @Override
  public ScanContract.View get() {
    // The module returns the view from its constructor. If the module was built with null, each
    // call throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideScanActivityView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ScanActivityModule_ProvideScanActivityViewFactory create(ScanActivityModule module) {
    return new ScanActivityModule_ProvideScanActivityViewFactory(module);
  }

  // Does the same lookup and check, for callers that hold the module directly.
  public static ScanContract.View proxyProvideScanActivityView(ScanActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideScanActivityView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
