/*
 * Dagger Factory for InvitingPartnersContract.Model made from an InvitingPartnersModule and a
 * Provider of InvitingPartnersModel. Each get takes a model from the provider, passes it to
 * provideInvitingPartnersModel, which returns it as is, and rejects a null result. create builds
 * the factory, and the static proxy performs the same null-checked call on a module and model the
 * caller passes.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.InvitingPartnersContract;
import com.melridor.worthplatform.mvp.model.InvitingPartnersModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InvitingPartnersModule_ProvideInvitingPartnersModelFactory
    implements Factory<InvitingPartnersContract.Model> {
  private final InvitingPartnersModule module;

  private final Provider<InvitingPartnersModel> modelProvider;

  public InvitingPartnersModule_ProvideInvitingPartnersModelFactory(
      InvitingPartnersModule module, Provider<InvitingPartnersModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public InvitingPartnersContract.Model get() {
    // Nothing is cached between calls, so each get asks the provider again; shared instances come
    // from the provider's own scope.
    return Preconditions.checkNotNull(
        module.provideInvitingPartnersModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InvitingPartnersModule_ProvideInvitingPartnersModelFactory create(
      InvitingPartnersModule module, Provider<InvitingPartnersModel> modelProvider) {
    return new InvitingPartnersModule_ProvideInvitingPartnersModelFactory(module, modelProvider);
  }

  public static InvitingPartnersContract.Model proxyProvideInvitingPartnersModel(
      InvitingPartnersModule instance, InvitingPartnersModel model) {
    return Preconditions.checkNotNull(
        instance.provideInvitingPartnersModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
