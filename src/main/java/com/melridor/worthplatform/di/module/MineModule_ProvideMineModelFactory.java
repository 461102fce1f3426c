/*
 * Supplies MineContract's Model: get() takes a MineModel from the provider, runs it through the
 * module's provider method, and throws a NullPointerException if the result is null. The static
 * proxy method does the same with arguments the caller supplies.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.MineContract;
import com.melridor.worthplatform.mvp.model.MineModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MineModule_ProvideMineModelFactory implements Factory<MineContract.Model> {
  private final MineModule module;

  /**
   * Asked on each get(), since this factory stores no model of its own.
   */
  private final Provider<MineModel> modelProvider;

  public MineModule_ProvideMineModelFactory(MineModule module, Provider<MineModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MineContract.Model get() {
    // The module returns its argument unchanged, so this check guards the provider's output.
    return Preconditions.checkNotNull(module.provideMineModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MineModule_ProvideMineModelFactory create(MineModule module, Provider<MineModel> modelProvider) {
    return new MineModule_ProvideMineModelFactory(module, modelProvider);
  }

  /**
   * The caller's model and module are used directly; no provider is involved.
   */
  public static MineContract.Model proxyProvideMineModel(MineModule instance, MineModel model) {
    return Preconditions.checkNotNull(instance.provideMineModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
