/*
 * Gives a MerNetworkAgreementActivity its presenter. The stored provider is read in injectMembers,
 * and the value is handed to the base activity's injector, which sets the presenter field used by
 * the activity's click handlers and upload callback.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.MerNetworkAgreenmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MerNetworkAgreementActivity_MembersInjector implements MembersInjector<MerNetworkAgreementActivity> {
  private final Provider<MerNetworkAgreenmentPresenter> mPresenterProvider;

  public MerNetworkAgreementActivity_MembersInjector(
      Provider<MerNetworkAgreenmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MerNetworkAgreementActivity> create(
      Provider<MerNetworkAgreenmentPresenter> mPresenterProvider) {
    return new MerNetworkAgreementActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MerNetworkAgreementActivity instance) {
    // This must run before any click is handled, since those handlers call mPresenter without
    // checking it.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
