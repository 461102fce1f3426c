/*
 * Dagger members injector for the first bind-card step. It stores a presenter provider, and each
 * injectMembers call gets a presenter and sets it through the base activity's injector.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.BindBankcardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindBankcardAct_MembersInjector implements MembersInjector<BindBankcardAct> {
  private final Provider<BindBankcardPresenter> mPresenterProvider;

  public BindBankcardAct_MembersInjector(Provider<BindBankcardPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BindBankcardAct> create(
      Provider<BindBankcardPresenter> mPresenterProvider) {
    return new BindBankcardAct_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BindBankcardAct instance) {
    // A fresh get() happens per injection; the provider's scope decides whether the same presenter
    // comes back.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
