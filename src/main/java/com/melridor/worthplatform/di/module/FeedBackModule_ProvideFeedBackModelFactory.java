/*
 * Factory for FeedBackContract.Model. get() asks the provider for a FeedBackModel, passes it
 * through FeedBackModule.provideFeedBackModel, which returns it unchanged, and rejects null.
 * create builds the factory. The static proxy applies the same module call to a model supplied by
 * the caller.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.FeedBackContract;
import com.melridor.worthplatform.mvp.model.FeedBackModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedBackModule_ProvideFeedBackModelFactory implements Factory<FeedBackContract.Model> {
  private final FeedBackModule module;

  private final Provider<FeedBackModel> modelProvider;

  public FeedBackModule_ProvideFeedBackModelFactory(FeedBackModule module,
      Provider<FeedBackModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FeedBackContract.Model get() {
    // Order matters only in that the provider runs first. Any null outcome becomes a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideFeedBackModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FeedBackModule_ProvideFeedBackModelFactory create(FeedBackModule module,
      Provider<FeedBackModel> modelProvider) {
    return new FeedBackModule_ProvideFeedBackModelFactory(module, modelProvider);
  }

  public static FeedBackContract.Model proxyProvideFeedBackModel(FeedBackModule instance,
      FeedBackModel model) {
    return Preconditions.checkNotNull(instance.provideFeedBackModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
