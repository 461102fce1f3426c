/*
 * Builds the main contract Model on each get() by taking a MainModel from the provider and routing
 * it through the module, which returns the same object typed as the interface. Nothing is cached
 * here, so each get() consults the provider again.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.MainContract;
import com.melridor.worthplatform.mvp.model.MainModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the model that MainModule provides.
 */
public final class MainModule_ProvideMainModelFactory implements Factory<MainContract.Model> {
  private final MainModule module;

  private final Provider<MainModel> modelProvider;

  public MainModule_ProvideMainModelFactory(MainModule module, Provider<MainModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MainContract.Model get() {
    // A null from the provider or module becomes NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideMainModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form of the constructor.
   */
  public static MainModule_ProvideMainModelFactory create(MainModule module, Provider<MainModel> modelProvider) {
    return new MainModule_ProvideMainModelFactory(module, modelProvider);
  }
}
