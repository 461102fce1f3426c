/*
 * Dagger members injector for SystemMessageDetailActivity. It keeps a presenter provider and, on
 * each injectMembers call, hands the provider's presenter to the base activity's injector, which
 * sets the activity's presenter field. initData calls that presenter, so injection has to finish
 * before initData runs.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.SystemMessageDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemMessageDetailActivity_MembersInjector implements MembersInjector<SystemMessageDetailActivity> {
  private final Provider<SystemMessageDetailPresenter> mPresenterProvider;

  public SystemMessageDetailActivity_MembersInjector(
      Provider<SystemMessageDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SystemMessageDetailActivity> create(
      Provider<SystemMessageDetailPresenter> mPresenterProvider) {
    return new SystemMessageDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SystemMessageDetailActivity instance) {
    // Asks the provider once for each injected activity instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
