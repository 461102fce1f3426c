/*
 * Gives a team performance trend fragment its presenter. injectMembers asks the stored provider
 * for one presenter and passes it, with the fragment, to the base fragment's injector helper,
 * which sets the presenter field.
 */
package com.melridor.worthplatform.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.PerformanceTrendTeamPagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PerformanceTrendTeamPageFragment_MembersInjector
    implements MembersInjector<PerformanceTrendTeamPageFragment> {
  /**
   * The provider is only stored here and is not queried until injectMembers runs. Each injection
   * calls get once.
   */
  private final Provider<PerformanceTrendTeamPagePresenter> mPresenterProvider;

  public PerformanceTrendTeamPageFragment_MembersInjector(
      Provider<PerformanceTrendTeamPagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PerformanceTrendTeamPageFragment> create(
      Provider<PerformanceTrendTeamPagePresenter> mPresenterProvider) {
    return new PerformanceTrendTeamPageFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PerformanceTrendTeamPageFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
