/*
 * Dagger members injector for ClientMaintainActivity: it stores the presenter provider given to
 * its constructor or to create. Each injectMembers call gets one presenter from it and passes it
 * with the activity to the base-activity injector, which sets the field.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.ClientMaintainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClientMaintainActivity_MembersInjector implements MembersInjector<ClientMaintainActivity> {
  private final Provider<ClientMaintainPresenter> mPresenterProvider;

  public ClientMaintainActivity_MembersInjector(
      Provider<ClientMaintainPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ClientMaintainActivity> create(
      Provider<ClientMaintainPresenter> mPresenterProvider) {
    return new ClientMaintainActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ClientMaintainActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
