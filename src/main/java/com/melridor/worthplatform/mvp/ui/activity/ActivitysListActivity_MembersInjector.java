/*
 * Dagger members injector for `ActivitysListActivity`. It holds the presenter provider given at
 * creation, and each `injectMembers` call passes `provider.get()` to the base-activity injector,
 * which sets the activity's `mPresenter` field.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.ActivitysListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivitysListActivity_MembersInjector implements MembersInjector<ActivitysListActivity> {
  private final Provider<ActivitysListPresenter> mPresenterProvider;

  public ActivitysListActivity_MembersInjector(
      Provider<ActivitysListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ActivitysListActivity> create(
      Provider<ActivitysListPresenter> mPresenterProvider) {
    return new ActivitysListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ActivitysListActivity instance) {
    // A new `get()` happens on every injection; the provider's scope decides whether that yields a
    // fresh presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
