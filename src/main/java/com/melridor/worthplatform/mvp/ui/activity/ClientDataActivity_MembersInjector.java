/*
 * Dagger members injector for ClientDataActivity: it keeps the presenter provider it was built
 * with and, on each injectMembers call, takes one presenter from it and hands it to the
 * base-activity injector to set on the activity.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.ClientDataPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClientDataActivity_MembersInjector implements MembersInjector<ClientDataActivity> {
  private final Provider<ClientDataPresenter> mPresenterProvider;

  public ClientDataActivity_MembersInjector(Provider<ClientDataPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ClientDataActivity> create(
      Provider<ClientDataPresenter> mPresenterProvider) {
    return new ClientDataActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ClientDataActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
