/*
 * Builds MyWalletModel objects in two stages. It constructs the model with the repository manager,
 * then assigns the Gson and Application fields through MyWalletModel_MembersInjector. The factory
 * holds three providers and resolves all of them on every get(). Each call therefore yields a new,
 * fully injected model.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyWalletModel_Factory implements Factory<MyWalletModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyWalletModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                                         Provider<Gson> mGsonProvider,
                                         Provider<Application> mApplicationProvider) {

      this.repositoryManagerProvider = repositoryManagerProvider;
      this.mGsonProvider = mGsonProvider;
      this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyWalletModel get() {
      // Construction comes first; at this point mGson and mApplication are still null.
      MyWalletModel instance = newMyWalletModel(repositoryManagerProvider.get());
      // Field injection must follow construction, because the injector writes into an existing
      // instance; Gson is set before Application.
      MyWalletModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
      MyWalletModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
      return instance;
  }
  
  public static MyWalletModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
                                                            Provider<Gson> mGsonProvider,
                                                            Provider<Application> mApplicationProvider) {
    return new MyWalletModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Static constructor wrapper used by get(); a model built only this way has no Gson or
   * Application until injected separately.
   */
  public static MyWalletModel newMyWalletModel(IRepositoryManager repositoryManager) {
    return new MyWalletModel(repositoryManager);
  }
}
