/*
 * Creates the ActivitysGiftPackageDetails Model each time get() is called. It asks the held
 * provider for an ActivitysGiftPackageDetailsModel, hands that to the module's provider method and
 * refuses a null result.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.ActivitysGiftPackageDetailsContack;
import com.melridor.worthplatform.mvp.model.ActivitysGiftPackageDetailsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the model that ActivitysGiftPackageDetailsModule provides.
 */
public final class ActivitysGiftPackageDetailsModule_ProvideActivitysGiftPackageDetailsContackModelFactory implements Factory<ActivitysGiftPackageDetailsContack.Model> {
  /**
   * Supplies the provider method; the module's view field plays no part in this factory.
   */
  private final ActivitysGiftPackageDetailsModule module;

  /**
   * Called on every get(), and this factory adds no caching, so instance sharing depends on the
   * provider.
   */
  private final Provider<ActivitysGiftPackageDetailsModel> modelProvider;

  public ActivitysGiftPackageDetailsModule_ProvideActivitysGiftPackageDetailsContackModelFactory(ActivitysGiftPackageDetailsModule module, Provider<ActivitysGiftPackageDetailsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ActivitysGiftPackageDetailsContack.Model get() {
    // The model is fetched before the module call, and a null return throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(module.provideActivitysGiftPackageDetailsContackModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivitysGiftPackageDetailsModule_ProvideActivitysGiftPackageDetailsContackModelFactory create(ActivitysGiftPackageDetailsModule module, Provider<ActivitysGiftPackageDetailsModel> modelProvider) {
    return new ActivitysGiftPackageDetailsModule_ProvideActivitysGiftPackageDetailsContackModelFactory(module, modelProvider);
  }
}
