/*
 * Supplies MyIncomeActivity with its presenter: the provider given to the constructor or to create
 * is kept, and each injectMembers call takes a MyIncomePresenter from it and passes it, with the
 * activity, to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.MyIncomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyIncomeActivity_MembersInjector implements MembersInjector<MyIncomeActivity> {
  private final Provider<MyIncomePresenter> mPresenterProvider;

  public MyIncomeActivity_MembersInjector(Provider<MyIncomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyIncomeActivity> create(
      Provider<MyIncomePresenter> mPresenterProvider) {
    return new MyIncomeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyIncomeActivity instance) {
    // get is called on every injection, so the provider alone decides whether separate activities
    // receive the same presenter or new ones.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
