/*
 * Supplies the AboutUs Model by pulling an AboutUsModel from a provider and passing it through the
 * module's provider method. It fails fast if the result is null.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.AboutUsContract;
import com.melridor.worthplatform.mvp.model.AboutUsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the model that AboutUsModule provides.
 */
public final class AboutUsModule_ProvideAboutUsModelFactory implements Factory<AboutUsContract.Model> {
  private final AboutUsModule module;

  /**
   * Asked again on each get(), so whether callers share one instance is up to this provider.
   */
  private final Provider<AboutUsModel> modelProvider;

  public AboutUsModule_ProvideAboutUsModelFactory(AboutUsModule module, Provider<AboutUsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AboutUsContract.Model get() {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(module.provideAboutUsModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AboutUsModule_ProvideAboutUsModelFactory create(AboutUsModule module, Provider<AboutUsModel> modelProvider) {
    return new AboutUsModule_ProvideAboutUsModelFactory(module, modelProvider);
  }
}
