/*
 * Supplies the system-message detail View to Dagger: get calls the module's
 * provideSystemMessageDetailView on each request and throws NullPointerException with a fixed
 * message when the module holds a null view.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.SystemMessageDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SystemMessageDetailModule_ProvideSystemMessageDetailViewFactory implements Factory<SystemMessageDetailContract.View> {
  private final SystemMessageDetailModule module;

  public SystemMessageDetailModule_ProvideSystemMessageDetailViewFactory(
      SystemMessageDetailModule module) {
    this.module = module;
  }

  @Override
  public SystemMessageDetailContract.View get() {
    return Preconditions.checkNotNull(module.provideSystemMessageDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SystemMessageDetailModule_ProvideSystemMessageDetailViewFactory create(
      SystemMessageDetailModule module) {
    return new SystemMessageDetailModule_ProvideSystemMessageDetailViewFactory(module);
  }

  /**
   * Static route for callers that hold a module instance but no factory; it performs the same null
   * check as get.
   */
  public static SystemMessageDetailContract.View proxyProvideSystemMessageDetailView(
      SystemMessageDetailModule instance) {
    return Preconditions.checkNotNull(instance.provideSystemMessageDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
