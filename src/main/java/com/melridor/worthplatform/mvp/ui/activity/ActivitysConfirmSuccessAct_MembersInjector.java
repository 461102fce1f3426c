/*
 * Dagger members injector for `ActivitysConfirmSuccessAct`. Each `injectMembers` call takes a
 * presenter from the provider and hands it to the base-activity injector, which sets the
 * activity's `mPresenter` field.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.ActivitysConfirmSuccessPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivitysConfirmSuccessAct_MembersInjector implements MembersInjector<ActivitysConfirmSuccessAct> {
  private final Provider<ActivitysConfirmSuccessPresenter> mPresenterProvider;

  public ActivitysConfirmSuccessAct_MembersInjector(
      Provider<ActivitysConfirmSuccessPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ActivitysConfirmSuccessAct> create(
      Provider<ActivitysConfirmSuccessPresenter> mPresenterProvider) {
    return new ActivitysConfirmSuccessAct_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ActivitysConfirmSuccessAct instance) {
    // `get()` runs once per injection, so whether presenters are shared depends on the provider's
    // scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
