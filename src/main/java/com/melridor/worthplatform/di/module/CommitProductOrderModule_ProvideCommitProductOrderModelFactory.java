/*
 * Provides CommitProductOrderContract.Model to Dagger through CommitProductOrderModule. The
 * factory keeps the module and a Provider of CommitProductOrderModel. get() resolves the provider,
 * hands the model to provideCommitProductOrderModel, and returns it unless it is null. In that
 * case it throws NullPointerException with the quoted message.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.CommitProductOrderContract;
import com.melridor.worthplatform.mvp.model.CommitProductOrderModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommitProductOrderModule_ProvideCommitProductOrderModelFactory implements Factory<CommitProductOrderContract.Model> {
  private final CommitProductOrderModule module;

  private final Provider<CommitProductOrderModel> modelProvider;

  public CommitProductOrderModule_ProvideCommitProductOrderModelFactory(
      CommitProductOrderModule module, Provider<CommitProductOrderModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommitProductOrderContract.Model get() {
    return Preconditions.checkNotNull(module.provideCommitProductOrderModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory on every call; nothing is cached here.
   */
  public static CommitProductOrderModule_ProvideCommitProductOrderModelFactory create(
      CommitProductOrderModule module, Provider<CommitProductOrderModel> modelProvider) {
    return new CommitProductOrderModule_ProvideCommitProductOrderModelFactory(module, modelProvider);
  }

  /**
   * Runs the module method on a model supplied directly, with the same null check, for code that
   * bypasses the factory.
   */
  public static CommitProductOrderContract.Model proxyProvideCommitProductOrderModel(
      CommitProductOrderModule instance, CommitProductOrderModel model) {
    return Preconditions.checkNotNull(instance.provideCommitProductOrderModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
