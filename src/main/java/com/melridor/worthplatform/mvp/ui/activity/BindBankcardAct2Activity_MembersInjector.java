/*
 * Dagger members injector for the second bind-card step. It keeps a presenter provider and, on
 * each injectMembers call, takes a presenter from it and hands it to the base activity's injector
 * to be set on the screen.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.BindBankcardAct2Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindBankcardAct2Activity_MembersInjector implements MembersInjector<BindBankcardAct2Activity> {
  private final Provider<BindBankcardAct2Presenter> mPresenterProvider;

  public BindBankcardAct2Activity_MembersInjector(
      Provider<BindBankcardAct2Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BindBankcardAct2Activity> create(
      Provider<BindBankcardAct2Presenter> mPresenterProvider) {
    return new BindBankcardAct2Activity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BindBankcardAct2Activity instance) {
    // get() runs on every injection, so whether presenters are shared depends on how the provider
    // is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
