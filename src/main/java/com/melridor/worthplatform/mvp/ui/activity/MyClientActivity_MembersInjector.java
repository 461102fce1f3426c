/*
 * Supplies a MyClientActivity with its presenter. A provider is kept from the constructor or from
 * create. Each injectMembers call asks it for a MyClientPresenter and passes that to the base
 * activity's presenter injector, which sets the activity's presenter field.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.MyClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyClientActivity_MembersInjector implements MembersInjector<MyClientActivity> {
  private final Provider<MyClientPresenter> mPresenterProvider;

  public MyClientActivity_MembersInjector(Provider<MyClientPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyClientActivity> create(
      Provider<MyClientPresenter> mPresenterProvider) {
    return new MyClientActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyClientActivity instance) {
    // get is called on every injection, so whether the same presenter comes back depends on how
    // the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
