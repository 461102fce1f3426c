/*
 * Dagger members injector for `ActivitysGiftPackageDetailsActivity`. It keeps a presenter provider
 * and, on each `injectMembers` call, passes a presenter from it to the base-activity injector,
 * which assigns the activity's `mPresenter` field.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.ActivitysGiftPackageDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivitysGiftPackageDetailsActivity_MembersInjector implements MembersInjector<ActivitysGiftPackageDetailsActivity> {
  private final Provider<ActivitysGiftPackageDetailsPresenter> mPresenterProvider;

  public ActivitysGiftPackageDetailsActivity_MembersInjector(
      Provider<ActivitysGiftPackageDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ActivitysGiftPackageDetailsActivity> create(
      Provider<ActivitysGiftPackageDetailsPresenter> mPresenterProvider) {
    return new ActivitysGiftPackageDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ActivitysGiftPackageDetailsActivity instance) {
    // One `get()` per injection; whether the presenter instance is shared is decided by the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
