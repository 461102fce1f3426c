/*
 * Gives a GoldCoinListPageFragment its presenter. injectMembers takes one instance from the
 * provider on each call and stores it through the base fragment's injector. create is a static
 * factory equal to the constructor.
 */
package com.melridor.worthplatform.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.GoldCoinListPagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GoldCoinListPageFragment_MembersInjector implements MembersInjector<GoldCoinListPageFragment> {
  private final Provider<GoldCoinListPagePresenter> mPresenterProvider;

  public GoldCoinListPageFragment_MembersInjector(
      Provider<GoldCoinListPagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GoldCoinListPageFragment> create(
      Provider<GoldCoinListPagePresenter> mPresenterProvider) {
    return new GoldCoinListPageFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GoldCoinListPageFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
