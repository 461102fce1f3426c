/*
 * Dagger factory that builds BindBankcardAct2Model in two steps: the constructor receives only the
 * repository manager, then Gson and Application are written into the model's package-visible
 * fields through the members injector's static setters.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindBankcardAct2Model_Factory implements Factory<BindBankcardAct2Model> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BindBankcardAct2Model_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BindBankcardAct2Model get() {
    // Construction has to come first, since the setters below need an existing instance; until
    // both of them run, mGson and mApplication are null.
    BindBankcardAct2Model instance = newBindBankcardAct2Model(repositoryManagerProvider.get());
    BindBankcardAct2Model_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BindBankcardAct2Model_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BindBankcardAct2Model_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Only stores the three providers; nothing is built until get() is called.
    return new BindBankcardAct2Model_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Wraps the one-argument constructor; get() uses it so that creation and field injection stay
   * separate steps.
   */
  public static BindBankcardAct2Model newBindBankcardAct2Model(
      IRepositoryManager repositoryManager) {
    return new BindBankcardAct2Model(repositoryManager);
  }
}
