/*
 * Dagger members injector that takes a MerchantAccessListPresenter from its Provider and hands it
 * to the base activity's presenter field.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.MerchantAccessListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class MerchantAccessListActivity_MembersInjector implements MembersInjector<MerchantAccessListActivity> {
  /**
   * Asked once per injectMembers call, so the Provider's scope decides whether activities share a
   * presenter.
   */
  private final Provider<MerchantAccessListPresenter> mPresenterProvider;

  public MerchantAccessListActivity_MembersInjector(
      Provider<MerchantAccessListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MerchantAccessListActivity> create(
      Provider<MerchantAccessListPresenter> mPresenterProvider) {
    return new MerchantAccessListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MerchantAccessListActivity instance) {
    // Uses the base class's injector helper because the presenter field is declared on the base
    // activity, not on MerchantAccessListActivity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
