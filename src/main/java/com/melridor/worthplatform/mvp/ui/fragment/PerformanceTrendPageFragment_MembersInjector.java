/*
 * Sets a PerformanceTrendPageFragment's presenter by taking one PerformanceTrendPagePresenter from
 * the held provider on each injectMembers call and passing it to the shared
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.melridor.worthplatform.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.PerformanceTrendPagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PerformanceTrendPageFragment_MembersInjector implements MembersInjector<PerformanceTrendPageFragment> {
  private final Provider<PerformanceTrendPagePresenter> mPresenterProvider;

  public PerformanceTrendPageFragment_MembersInjector(
      Provider<PerformanceTrendPagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that wraps the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<PerformanceTrendPageFragment> create(
      Provider<PerformanceTrendPagePresenter> mPresenterProvider) {
    return new PerformanceTrendPageFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PerformanceTrendPageFragment instance) {
    // The provider is queried on every call, so reinjecting the same fragment may supply a
    // different presenter, depending on the provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
