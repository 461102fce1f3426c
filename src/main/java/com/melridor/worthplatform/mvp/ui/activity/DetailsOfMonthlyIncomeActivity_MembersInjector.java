/*
 * Fills the presenter field of the monthly-income activity from a Dagger provider. The component
 * calls create once with the provider and then injectMembers for each activity it injects.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.DetailsOfMonthlyIncomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailsOfMonthlyIncomeActivity_MembersInjector
    implements MembersInjector<DetailsOfMonthlyIncomeActivity> {
  private final Provider<DetailsOfMonthlyIncomePresenter> mPresenterProvider;

  public DetailsOfMonthlyIncomeActivity_MembersInjector(
      Provider<DetailsOfMonthlyIncomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DetailsOfMonthlyIncomeActivity> create(
      Provider<DetailsOfMonthlyIncomePresenter> mPresenterProvider) {
    return new DetailsOfMonthlyIncomeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DetailsOfMonthlyIncomeActivity instance) {
    // Each call takes a presenter from the provider and stores it through the base activity
    // injector into mPresenter, which initData later uses.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
