/*
 * Sets the presenter of a reward activity list fragment. The stored provider is asked for one
 * presenter in each injectMembers call, and the base fragment injector's helper writes it into the
 * presenter field that the base class reads.
 */
package com.melridor.worthplatform.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.RewardActivityListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RewardActivitysListFragment_MembersInjector
    implements MembersInjector<RewardActivitysListFragment> {
  private final Provider<RewardActivityListPresenter> mPresenterProvider;

  public RewardActivitysListFragment_MembersInjector(
      Provider<RewardActivityListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RewardActivitysListFragment> create(
      Provider<RewardActivityListPresenter> mPresenterProvider) {
    return new RewardActivitysListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RewardActivitysListFragment instance) {
    // The base helper does the field assignment, so this class only chooses which provider
    // supplies the presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
