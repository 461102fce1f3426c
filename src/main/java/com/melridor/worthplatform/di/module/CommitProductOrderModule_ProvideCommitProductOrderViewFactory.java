/*
 * Gives Dagger a Factory for CommitProductOrderContract.View that calls
 * CommitProductOrderModule.provideCommitProductOrderView on every get() and rejects a null result.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.CommitProductOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommitProductOrderModule_ProvideCommitProductOrderViewFactory implements Factory<CommitProductOrderContract.View> {
  private final CommitProductOrderModule module;

  public CommitProductOrderModule_ProvideCommitProductOrderViewFactory(
      CommitProductOrderModule module) {
    this.module = module;
  }

  @Override
  public CommitProductOrderContract.View get() {
    // That method returns the module's stored view. A module built with a null view therefore
    // fails here with NullPointerException rather than injecting null.
    return Preconditions.checkNotNull(module.provideCommitProductOrderView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommitProductOrderModule_ProvideCommitProductOrderViewFactory create(
      CommitProductOrderModule module) {
    return new CommitProductOrderModule_ProvideCommitProductOrderViewFactory(module);
  }

  /**
   * Static variant that takes the module as an argument, with the same check.
   */
  public static CommitProductOrderContract.View proxyProvideCommitProductOrderView(
      CommitProductOrderModule instance) {
    return Preconditions.checkNotNull(instance.provideCommitProductOrderView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
