/*
 * Supplies a WithdrawalConfirmActivity with its presenter. The constructor or create keeps a
 * Provider, and injectMembers asks it for a WithdrawalConfirmPresenter and passes it to the base
 * activity injector's mPresenter setter.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.WithdrawalConfirmPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawalConfirmActivity_MembersInjector implements MembersInjector<WithdrawalConfirmActivity> {
  private final Provider<WithdrawalConfirmPresenter> mPresenterProvider;

  public WithdrawalConfirmActivity_MembersInjector(
      Provider<WithdrawalConfirmPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WithdrawalConfirmActivity> create(
      Provider<WithdrawalConfirmPresenter> mPresenterProvider) {
    return new WithdrawalConfirmActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WithdrawalConfirmActivity instance) {
    // get() runs on every injectMembers call, so the Provider's own scoping decides whether the
    // activities share one presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
