/*
 * Builds InvitingPartnersModel for Dagger in two steps. The constructor gets only the repository
 * manager, then the members injector's static setters fill mGson and mApplication from their
 * providers. The static create method stores the three providers, while newInvitingPartnersModel
 * skips the second step entirely.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvitingPartnersModel_Factory implements Factory<InvitingPartnersModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InvitingPartnersModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public InvitingPartnersModel get() {
    // The instance must exist before its fields can be set, and both fields stay null until the
    // next two lines run.
    InvitingPartnersModel instance = new InvitingPartnersModel(repositoryManagerProvider.get());
    InvitingPartnersModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    InvitingPartnersModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static InvitingPartnersModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new InvitingPartnersModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static InvitingPartnersModel newInvitingPartnersModel(
      IRepositoryManager repositoryManager) {
    // Only the repository manager is supplied here; mGson and mApplication stay null unless the
    // caller injects them afterwards.
    return new InvitingPartnersModel(repositoryManager);
  }
}
