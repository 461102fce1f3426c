package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.ForgetPwdSetPwdPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Supplies this activity's presenter during injection. The constructor or create stores the
 * Provider, and injectMembers takes one presenter from it per call. It passes that presenter to
 * BaseActivity_MembersInjector.injectMPresenter, which sets it on the instance before onClick
 * calls updatePwd.
 */
public final class ForgetPwdSetPwdActivity_MembersInjector implements MembersInjector<ForgetPwdSetPwdActivity> {
  private final Provider<ForgetPwdSetPwdPresenter> mPresenterProvider;

  public ForgetPwdSetPwdActivity_MembersInjector(Provider<ForgetPwdSetPwdPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ForgetPwdSetPwdActivity> create(
      Provider<ForgetPwdSetPwdPresenter> mPresenterProvider) {
    return new ForgetPwdSetPwdActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ForgetPwdSetPwdActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
