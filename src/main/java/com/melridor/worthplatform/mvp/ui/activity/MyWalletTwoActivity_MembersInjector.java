/*
 * Dagger members injector for MyWalletTwoActivity: it keeps a MyWalletTwoPresenter provider and,
 * on each injectMembers call, sets the activity's mPresenter through the base activity's injector
 * helper.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.MyWalletTwoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyWalletTwoActivity_MembersInjector implements MembersInjector<MyWalletTwoActivity> {
  private final Provider<MyWalletTwoPresenter> mPresenterProvider;

  public MyWalletTwoActivity_MembersInjector(Provider<MyWalletTwoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyWalletTwoActivity> create(
      Provider<MyWalletTwoPresenter> mPresenterProvider) {
    return new MyWalletTwoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyWalletTwoActivity instance) {
    // Gets one presenter per call; whether it is shared depends on the component's binding.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
