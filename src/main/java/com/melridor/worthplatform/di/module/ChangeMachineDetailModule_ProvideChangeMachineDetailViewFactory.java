/*
 * Supplies the ChangeMachineDetailContract.View held by a ChangeMachineDetailModule to Dagger.
 * Each request goes to the module's provideChangeMachineDetailView method, and a null result is
 * rejected with a NullPointerException carrying a fixed message.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.ChangeMachineDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeMachineDetailModule_ProvideChangeMachineDetailViewFactory implements Factory<ChangeMachineDetailContract.View> {
  /**
   * The module whose provider method every get() call delegates to.
   */
  private final ChangeMachineDetailModule module;

  public ChangeMachineDetailModule_ProvideChangeMachineDetailViewFactory(
      ChangeMachineDetailModule module) {
    this.module = module;
  }

  @Override
  public ChangeMachineDetailContract.View get() {
    // The module is asked again on every call; any reuse of one instance is left to whatever wraps
    // this factory.
    return Preconditions.checkNotNull(
        module.provideChangeMachineDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChangeMachineDetailModule_ProvideChangeMachineDetailViewFactory create(
      ChangeMachineDetailModule module) {
    return new ChangeMachineDetailModule_ProvideChangeMachineDetailViewFactory(module);
  }

  /**
   * Static route to the same provider method for a caller that holds a module but no factory, with
   * the same null check as get().
   */
  public static ChangeMachineDetailContract.View proxyProvideChangeMachineDetailView(
      ChangeMachineDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.provideChangeMachineDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
