/*
 * Dagger members injector for the gold-coin list screen: it holds a provider of
 * GoldCoinListPresenter and, on each injectMembers call, takes a presenter from it and passes it
 * with the activity to the base activity's presenter injection helper.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.GoldCoinListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoldCoinListActivity_MembersInjector implements MembersInjector<GoldCoinListActivity> {
  private final Provider<GoldCoinListPresenter> mPresenterProvider;

  public GoldCoinListActivity_MembersInjector(Provider<GoldCoinListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<GoldCoinListActivity> create(
      Provider<GoldCoinListPresenter> mPresenterProvider) {
    return new GoldCoinListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GoldCoinListActivity instance) {
    // The provider is asked again on every call; scoping decides whether the instance is shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
