/*
 * Dagger members injector that supplies CumulativeIncomeActivity with its presenter.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.CumulativeIncomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CumulativeIncomeActivity_MembersInjector implements MembersInjector<CumulativeIncomeActivity> {
  private final Provider<CumulativeIncomePresenter> mPresenterProvider;

  public CumulativeIncomeActivity_MembersInjector(
      Provider<CumulativeIncomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<CumulativeIncomeActivity> create(
      Provider<CumulativeIncomePresenter> mPresenterProvider) {
    return new CumulativeIncomeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CumulativeIncomeActivity instance) {
    // Takes one presenter from the provider per call and sets it as mPresenter via
    // BaseActivity_MembersInjector; the component's inject(this) in setupActivityComponent leads
    // here.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
