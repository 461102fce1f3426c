/*
 * Builds CreateMerchantModel for Dagger in two steps. It constructs the model with the repository
 * manager, then fills the mGson and mApplication fields through
 * CreateMerchantModel_MembersInjector. Because the model takes only one constructor argument, the
 * Gson and Application providers are used only in the field step.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateMerchantModel_Factory implements Factory<CreateMerchantModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CreateMerchantModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The constructor runs first and the fields are set afterwards. Code in the constructor
   * therefore sees mGson and mApplication as null, and every call builds a new instance.
   */
  @Override
  public CreateMerchantModel get() {
    CreateMerchantModel instance = new CreateMerchantModel(repositoryManagerProvider.get());
    CreateMerchantModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CreateMerchantModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * This static creator only stores the three providers. Nothing is resolved until get is called.
   */
  public static CreateMerchantModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CreateMerchantModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model with the constructor alone and skips field injection. An instance made here
   * keeps null mGson and mApplication unless injectMembers or the static inject methods are
   * applied afterwards.
   */
  public static CreateMerchantModel newCreateMerchantModel(IRepositoryManager repositoryManager) {
    return new CreateMerchantModel(repositoryManager);
  }
}
