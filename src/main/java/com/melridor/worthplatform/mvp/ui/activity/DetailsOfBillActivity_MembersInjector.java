/*
 * Dagger members injector for DetailsOfBillActivity: each injectMembers call takes a fresh
 * presenter from the provider and stores it through the base activity's injector.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.DetailsOfBillPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailsOfBillActivity_MembersInjector implements MembersInjector<DetailsOfBillActivity> {
  private final Provider<DetailsOfBillPresenter> mPresenterProvider;

  public DetailsOfBillActivity_MembersInjector(Provider<DetailsOfBillPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that only wraps the provider, so no presenter is built until injectMembers
   * runs.
   */
  public static MembersInjector<DetailsOfBillActivity> create(
      Provider<DetailsOfBillPresenter> mPresenterProvider) {
    return new DetailsOfBillActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DetailsOfBillActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
