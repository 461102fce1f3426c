/*
 * Builds ServiceOrderModel instances for Dagger from three providers. get() passes a repository
 * manager, a Gson and an Application to the constructor. It then sets the model's mGson and
 * mApplication fields again through ServiceOrderModel_MembersInjector, so both constructor and
 * field injection apply. newServiceOrderModel() builds from ready values with no field step.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceOrderModel_Factory implements Factory<ServiceOrderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ServiceOrderModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ServiceOrderModel get() {
    ServiceOrderModel instance =
        new ServiceOrderModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    // The Gson and Application providers are asked a second time here. With an unscoped binding
    // these calls can return objects other than those given to the constructor, and the values
    // written now are the ones that stay in the fields.
    ServiceOrderModel_MembersInjector.injectMGson(instance, gsonProvider.get());
    ServiceOrderModel_MembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }

  public static ServiceOrderModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ServiceOrderModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static ServiceOrderModel newServiceOrderModel(
      IRepositoryManager repositoryManager, Gson gson, Application application) {
    // No members-injection step follows here, unlike get(), so the two fields keep whatever the
    // constructor leaves in them.
    return new ServiceOrderModel(repositoryManager, gson, application);
  }
}
