/*
 * Injects the presenter into a MerchInfoSupplementActivity. The provider passed to create or to
 * the constructor is kept. Each injectMembers call takes one value from it and gives it to the
 * base activity's injector to assign.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.MerchInfoSupplementPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MerchInfoSupplementActivity_MembersInjector implements MembersInjector<MerchInfoSupplementActivity> {
  private final Provider<MerchInfoSupplementPresenter> mPresenterProvider;

  public MerchInfoSupplementActivity_MembersInjector(
      Provider<MerchInfoSupplementPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MerchInfoSupplementActivity> create(
      Provider<MerchInfoSupplementPresenter> mPresenterProvider) {
    return new MerchInfoSupplementActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MerchInfoSupplementActivity instance) {
    // Only the presenter is set here; the fragment list and views are built later in initData.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
