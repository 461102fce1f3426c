/*
 * Injects a MachineScanResultActivity. The constructor and the static create keep a provider of
 * MachineScanResultPresenter, and injectMembers takes a presenter from it and passes it, with the
 * activity, to BaseActivity_MembersInjector.injectMPresenter. It sets no other field.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.MachineScanResultPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MachineScanResultActivity_MembersInjector
    implements MembersInjector<MachineScanResultActivity> {
  private final Provider<MachineScanResultPresenter> mPresenterProvider;

  public MachineScanResultActivity_MembersInjector(
      Provider<MachineScanResultPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MachineScanResultActivity> create(
      Provider<MachineScanResultPresenter> mPresenterProvider) {
    return new MachineScanResultActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MachineScanResultActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
