/*
 * Supplies the system notification fragment with its presenter. The constructor and create only
 * store the provider; injectMembers asks it for one presenter per call and hands it to the base
 * fragment's helper, which sets the field.
 */
package com.melridor.worthplatform.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.SystemNotificationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemNotificationFragment_MembersInjector
    implements MembersInjector<SystemNotificationFragment> {
  private final Provider<SystemNotificationPresenter> mPresenterProvider;

  public SystemNotificationFragment_MembersInjector(
      Provider<SystemNotificationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SystemNotificationFragment> create(
      Provider<SystemNotificationPresenter> mPresenterProvider) {
    return new SystemNotificationFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SystemNotificationFragment instance) {
    // The presenter is obtained here, so it exists before initData calls mPresenter through
    // loadMoreData.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
