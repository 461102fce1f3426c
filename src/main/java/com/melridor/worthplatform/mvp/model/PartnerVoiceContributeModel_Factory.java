/*
 * Creates PartnerVoiceContributeModel in two stages. The constructor receives the repository
 * manager, then PartnerVoiceContributeModel_MembersInjector's static setters fill in Gson and
 * Application. All three providers are captured when the factory is built, and each is asked once
 * per get().
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class PartnerVoiceContributeModel_Factory implements Factory<PartnerVoiceContributeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PartnerVoiceContributeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PartnerVoiceContributeModel get() {
    // The object must be built before its injected fields can be assigned, so the setters follow
    // this line.
    PartnerVoiceContributeModel instance = new PartnerVoiceContributeModel(repositoryManagerProvider.get());
    PartnerVoiceContributeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PartnerVoiceContributeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PartnerVoiceContributeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PartnerVoiceContributeModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses field injection entirely, so the returned model has null Gson and Application until a
   * members injector is applied.
   */
  public static PartnerVoiceContributeModel newPartnerVoiceContributeModel(
      IRepositoryManager repositoryManager) {
    return new PartnerVoiceContributeModel(repositoryManager);
  }
}
