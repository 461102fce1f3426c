/*
 * Supplies a MyBillActivity with its presenter. The provider passed to the constructor or to
 * create is asked for a MyBillPresenter on each injectMembers call. The result is then handed to
 * the base activity's presenter injector.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.MyBillPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyBillActivity_MembersInjector implements MembersInjector<MyBillActivity> {
  private final Provider<MyBillPresenter> mPresenterProvider;

  public MyBillActivity_MembersInjector(Provider<MyBillPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyBillActivity> create(
      Provider<MyBillPresenter> mPresenterProvider) {
    return new MyBillActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyBillActivity instance) {
    // A fresh get happens on every injection, so what is injected depends on the provider's own
    // scoping.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
