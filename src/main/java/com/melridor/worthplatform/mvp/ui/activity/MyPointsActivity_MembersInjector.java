/*
 * Dagger members injector for MyPointsActivity: it keeps a MyPointsPresenter provider and, on each
 * injectMembers call, sets the activity's mPresenter through the base activity's injector helper.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.MyPointsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyPointsActivity_MembersInjector implements MembersInjector<MyPointsActivity> {
  private final Provider<MyPointsPresenter> mPresenterProvider;

  public MyPointsActivity_MembersInjector(Provider<MyPointsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyPointsActivity> create(
      Provider<MyPointsPresenter> mPresenterProvider) {
    return new MyPointsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyPointsActivity instance) {
    // Gets one presenter per call; whether it is shared depends on the component's binding.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
