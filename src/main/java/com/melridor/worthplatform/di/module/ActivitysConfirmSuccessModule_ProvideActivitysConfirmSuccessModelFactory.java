/*
 * Builds the ActivitysConfirmSuccess Model on each get(): it takes an ActivitysConfirmSuccessModel
 * from the held provider, passes it through the module's provider method and rejects a null
 * result.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.ActivitysConfirmSuccessContact;
import com.melridor.worthplatform.mvp.model.ActivitysConfirmSuccessModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the model that ActivitysConfirmSuccessModule provides.
 */
public final class ActivitysConfirmSuccessModule_ProvideActivitysConfirmSuccessModelFactory implements Factory<ActivitysConfirmSuccessContact.Model> {
  /**
   * The module whose provider method turns the concrete model into the contract type.
   */
  private final ActivitysConfirmSuccessModule module;

  /**
   * Consulted on every get(), so any reuse of one instance comes from this provider, not from the
   * factory.
   */
  private final Provider<ActivitysConfirmSuccessModel> modelProvider;

  public ActivitysConfirmSuccessModule_ProvideActivitysConfirmSuccessModelFactory(ActivitysConfirmSuccessModule module, Provider<ActivitysConfirmSuccessModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ActivitysConfirmSuccessContact.Model get() {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideActivitysConfirmSuccessModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivitysConfirmSuccessModule_ProvideActivitysConfirmSuccessModelFactory create(ActivitysConfirmSuccessModule module, Provider<ActivitysConfirmSuccessModel> modelProvider) {
    return new ActivitysConfirmSuccessModule_ProvideActivitysConfirmSuccessModelFactory(module, modelProvider);
  }
}
