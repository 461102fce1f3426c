/*
 * Fills the presenter field of RegisterSettingPwdActivity from a Provider. The constructor or
 * create stores the provider, and each injectMembers call asks it for a presenter and hands that
 * to BaseActivity_MembersInjector to assign.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.RegisterSettingPwdPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterSettingPwdActivity_MembersInjector implements MembersInjector<RegisterSettingPwdActivity> {
  private final Provider<RegisterSettingPwdPresenter> mPresenterProvider;

  public RegisterSettingPwdActivity_MembersInjector(
      Provider<RegisterSettingPwdPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RegisterSettingPwdActivity> create(
      Provider<RegisterSettingPwdPresenter> mPresenterProvider) {
    return new RegisterSettingPwdActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RegisterSettingPwdActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
