/*
 * Dagger MembersInjector for MyGoldCoinActivity. Each injectMembers call takes one
 * MyGoldCoinPresenter from the stored Provider and hands it to
 * BaseActivity_MembersInjector.injectMPresenter, which sets the activity's mPresenter. create only
 * wraps the constructor.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.MyGoldCoinPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyGoldCoinActivity_MembersInjector
    implements MembersInjector<MyGoldCoinActivity> {
  private final Provider<MyGoldCoinPresenter> mPresenterProvider;

  public MyGoldCoinActivity_MembersInjector(
      Provider<MyGoldCoinPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyGoldCoinActivity> create(
      Provider<MyGoldCoinPresenter> mPresenterProvider) {
    return new MyGoldCoinActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyGoldCoinActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
