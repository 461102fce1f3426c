/*
 * Supplies the UpdateCourierInfoContract.Model binding as a Dagger Factory. On each get() it takes
 * an UpdateCourierInfoModel from modelProvider, passes it through
 * UpdateCourierInfoModule.provideUpdateCourierInfoModel, and throws if the outcome is null. create
 * pairs a module with a provider, and the static proxy method applies the module call to a model
 * the caller already has.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.UpdateCourierInfoContract;
import com.melridor.worthplatform.mvp.model.UpdateCourierInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpdateCourierInfoModule_ProvideUpdateCourierInfoModelFactory implements Factory<UpdateCourierInfoContract.Model> {
  private final UpdateCourierInfoModule module;

  private final Provider<UpdateCourierInfoModel> modelProvider;

  public UpdateCourierInfoModule_ProvideUpdateCourierInfoModelFactory(
      UpdateCourierInfoModule module, Provider<UpdateCourierInfoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UpdateCourierInfoContract.Model get() {
    // Two steps per call: the provider's get(), then the module method. No result is kept between
    // calls.
    return Preconditions.checkNotNull(module.provideUpdateCourierInfoModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UpdateCourierInfoModule_ProvideUpdateCourierInfoModelFactory create(
      UpdateCourierInfoModule module, Provider<UpdateCourierInfoModel> modelProvider) {
    return new UpdateCourierInfoModule_ProvideUpdateCourierInfoModelFactory(module, modelProvider);
  }

  public static UpdateCourierInfoContract.Model proxyProvideUpdateCourierInfoModel(
      UpdateCourierInfoModule instance, UpdateCourierInfoModel model) {
    // Same null check as get(). A null model passed in therefore throws NullPointerException,
    // because the module returns its argument.
    return Preconditions.checkNotNull(instance.provideUpdateCourierInfoModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
