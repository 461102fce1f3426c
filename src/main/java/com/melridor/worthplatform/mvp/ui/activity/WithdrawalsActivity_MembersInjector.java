/*
 * Fills the mPresenter field of a WithdrawalsActivity. It holds a Provider of
 * WithdrawalsPresenter, and injectMembers takes one instance from it and passes it to the base
 * activity injector's setter.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.WithdrawalsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawalsActivity_MembersInjector implements MembersInjector<WithdrawalsActivity> {
  private final Provider<WithdrawalsPresenter> mPresenterProvider;

  public WithdrawalsActivity_MembersInjector(Provider<WithdrawalsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WithdrawalsActivity> create(
      Provider<WithdrawalsPresenter> mPresenterProvider) {
    return new WithdrawalsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WithdrawalsActivity instance) {
    // The presenter is fetched when injection runs, not at construction, so the Provider must be
    // ready by then.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
