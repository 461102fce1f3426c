/*
 * Dagger MembersInjector for MyClientListActivity. On each injectMembers call it takes a
 * MyClientListPresenter from the Provider and stores it as the activity's mPresenter through
 * BaseActivity_MembersInjector.injectMPresenter. create is a static factory that wraps the same
 * constructor.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.MyClientListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyClientListActivity_MembersInjector
    implements MembersInjector<MyClientListActivity> {
  private final Provider<MyClientListPresenter> mPresenterProvider;

  public MyClientListActivity_MembersInjector(
      Provider<MyClientListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyClientListActivity> create(
      Provider<MyClientListPresenter> mPresenterProvider) {
    return new MyClientListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyClientListActivity instance) {
    // The Provider is asked again on every call, not cached in this class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
