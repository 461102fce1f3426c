/*
 * Supplies the confirm-order activity's presenter. injectMembers asks the provider for a presenter
 * and passes it, with the activity, to BaseActivity_MembersInjector.injectMPresenter, so
 * mPresenter is set only once injection has run. create is a static factory for the same injector.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.ActivitysConfirmOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivitysConfirmOrderAct_MembersInjector implements MembersInjector<ActivitysConfirmOrderAct> {
  private final Provider<ActivitysConfirmOrderPresenter> mPresenterProvider;

  public ActivitysConfirmOrderAct_MembersInjector(
      Provider<ActivitysConfirmOrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ActivitysConfirmOrderAct> create(
      Provider<ActivitysConfirmOrderPresenter> mPresenterProvider) {
    return new ActivitysConfirmOrderAct_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ActivitysConfirmOrderAct instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
