/*
 * Supplies LeaderboardActivity with its presenter: create wraps a Provider, and injectMembers
 * pulls one presenter from it per call and stores it through
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.LeaderboardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeaderboardActivity_MembersInjector
    implements MembersInjector<LeaderboardActivity> {
  private final Provider<LeaderboardPresenter> mPresenterProvider;

  public LeaderboardActivity_MembersInjector(Provider<LeaderboardPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LeaderboardActivity> create(
      Provider<LeaderboardPresenter> mPresenterProvider) {
    return new LeaderboardActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LeaderboardActivity instance) {
    // Each injection calls get() again, so the provider's binding decides whether activities share
    // a presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
