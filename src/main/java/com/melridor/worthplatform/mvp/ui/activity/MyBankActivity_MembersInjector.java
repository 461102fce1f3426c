/*
 * Dagger members injector that asks its Provider for a MyBankPresenter and stores it in the base
 * activity's presenter field.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.MyBankPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class MyBankActivity_MembersInjector implements MembersInjector<MyBankActivity> {
  /**
   * Asked once per injection. Whether the presenter is shared depends on the Provider's scope.
   */
  private final Provider<MyBankPresenter> mPresenterProvider;

  public MyBankActivity_MembersInjector(Provider<MyBankPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyBankActivity> create(
      Provider<MyBankPresenter> mPresenterProvider) {
    return new MyBankActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyBankActivity instance) {
    // Uses the base class injector because mPresenter belongs to the base activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
