/*
 * Dagger members injector for the gold-coin detail screen: it keeps a provider of
 * GoldCoinDetailPresenter and, on each injectMembers call, takes a presenter from it and passes it
 * with the activity to the base activity's presenter injection helper.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.GoldCoinDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoldCoinDetailActivity_MembersInjector implements MembersInjector<GoldCoinDetailActivity> {
  private final Provider<GoldCoinDetailPresenter> mPresenterProvider;

  public GoldCoinDetailActivity_MembersInjector(Provider<GoldCoinDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<GoldCoinDetailActivity> create(
      Provider<GoldCoinDetailPresenter> mPresenterProvider) {
    return new GoldCoinDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GoldCoinDetailActivity instance) {
    // A presenter is fetched from the provider on every call; whether it is a new instance depends
    // on the provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
