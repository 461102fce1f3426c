/*
 * Injects members into FeedBackActivity for Dagger. injectMembers takes one instance from each
 * provider, then sets the presenter through the base activity's injector and mRxPermissions by a
 * direct field write.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.FeedBackPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedBackActivity_MembersInjector implements MembersInjector<FeedBackActivity> {
  private final Provider<FeedBackPresenter> mPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  public FeedBackActivity_MembersInjector(
      Provider<FeedBackPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
  }

  public static MembersInjector<FeedBackActivity> create(
      Provider<FeedBackPresenter> mPresenterProvider, Provider<RxPermissions> mRxPermissionsProvider) {
    return new FeedBackActivity_MembersInjector(mPresenterProvider, mRxPermissionsProvider);
  }

  @Override
  public void injectMembers(FeedBackActivity instance) {
    // The presenter is set first, then RxPermissions; each call to injectMembers takes new get()
    // results.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
  }

  public static void injectMRxPermissions(FeedBackActivity instance,
      RxPermissions mRxPermissions) {
    // This is a direct field write, so mRxPermissions must stay visible to this class.
    instance.mRxPermissions = mRxPermissions;
  }
}
