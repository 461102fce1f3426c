/*
 * Builds the MerNetworkAgreenmentContract Model on each get(). It takes a MerNetworkAgreementModel
 * from the provider and sends it through the module's provide method, which returns it unchanged
 * as the interface type. This class keeps no instance between calls, so every get() queries the
 * provider again, and the result is null-checked before it is returned.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.MerNetworkAgreenmentContract;
import com.melridor.worthplatform.mvp.model.MerNetworkAgreementModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the model that MerNetworkAgreementModule provides.
 */
public final class MerNetworkAgreementModule_ProvideMerNetworkAgreementModelFactory implements Factory<MerNetworkAgreenmentContract.Model> {
  private final MerNetworkAgreementModule module;

  /**
   * Concrete model source, called once per get().
   */
  private final Provider<MerNetworkAgreementModel> modelProvider;

  public MerNetworkAgreementModule_ProvideMerNetworkAgreementModelFactory(MerNetworkAgreementModule module, Provider<MerNetworkAgreementModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MerNetworkAgreenmentContract.Model get() {
    // Null from either the provider or the module method is turned into NullPointerException with
    // this message.
    return Preconditions.checkNotNull(module.provideMerNetworkAgreementModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor with the same arguments.
   */
  public static MerNetworkAgreementModule_ProvideMerNetworkAgreementModelFactory create(MerNetworkAgreementModule module, Provider<MerNetworkAgreementModel> modelProvider) {
    return new MerNetworkAgreementModule_ProvideMerNetworkAgreementModelFactory(module, modelProvider);
  }
}
