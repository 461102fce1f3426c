/*
 * Sets the presenter of a MerNetworkSuccessActivity. create only wraps the provider; injectMembers
 * reads it once per call and passes the value to the base activity's injector for storing.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.MerNetworkSuccessPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MerNetworkSuccessActivity_MembersInjector implements MembersInjector<MerNetworkSuccessActivity> {
  private final Provider<MerNetworkSuccessPresenter> mPresenterProvider;

  public MerNetworkSuccessActivity_MembersInjector(
      Provider<MerNetworkSuccessPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MerNetworkSuccessActivity> create(
      Provider<MerNetworkSuccessPresenter> mPresenterProvider) {
    return new MerNetworkSuccessActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MerNetworkSuccessActivity instance) {
    // No other fields are injected, so the presenter is the activity's only injected dependency.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
