/*
 * Gives PerformanceTrendActivity its presenter through the base activity's injector and injects
 * nothing else. The provider is asked for a value on each injectMembers call, so sharing depends
 * on how that provider is scoped.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.PerformanceTrendPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class PerformanceTrendActivity_MembersInjector implements MembersInjector<PerformanceTrendActivity> {
  private final Provider<PerformanceTrendPresenter> mPresenterProvider;

  public PerformanceTrendActivity_MembersInjector(
      Provider<PerformanceTrendPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PerformanceTrendActivity> create(
      Provider<PerformanceTrendPresenter> mPresenterProvider) {
    return new PerformanceTrendActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PerformanceTrendActivity instance) {
    // Delegates to the base class injector because the presenter field belongs to the base
    // activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
