/*
 * Gives MyPartnerActivity its presenter: create and the constructor both store the provider, and
 * each injectMembers call draws a MyPartnerPresenter from it and passes it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.MyPartnerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyPartnerActivity_MembersInjector implements MembersInjector<MyPartnerActivity> {
  private final Provider<MyPartnerPresenter> mPresenterProvider;

  public MyPartnerActivity_MembersInjector(Provider<MyPartnerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyPartnerActivity> create(
      Provider<MyPartnerPresenter> mPresenterProvider) {
    return new MyPartnerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyPartnerActivity instance) {
    // get runs on every injection, so the provider's scope decides whether activities share a
    // presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
