/*
 * Supplies the activity's presenter during injection. The constructor or create keeps the
 * Provider, and each injectMembers call takes one presenter from it. That presenter goes to
 * BaseActivity_MembersInjector.injectMPresenter, which sets it on the instance. This must happen
 * before onClick uses mPresenter.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.ForgetPwdSetPhonePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPwdSetPhoneActivity_MembersInjector implements MembersInjector<ForgetPwdSetPhoneActivity> {
  private final Provider<ForgetPwdSetPhonePresenter> mPresenterProvider;

  public ForgetPwdSetPhoneActivity_MembersInjector(Provider<ForgetPwdSetPhonePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ForgetPwdSetPhoneActivity> create(
      Provider<ForgetPwdSetPhonePresenter> mPresenterProvider) {
    return new ForgetPwdSetPhoneActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ForgetPwdSetPhoneActivity instance) {
    // Calls the Provider once per injection, so each injected activity gets whatever instance the
    // Provider returns at that moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
