/*
 * Dagger members injector for ChangeMobileDoneActivity. It keeps one presenter provider, and each
 * injectMembers call takes one value from it and hands that value to the base activity's injector
 * to set mPresenter.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.ChangeMobileDonePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeMobileDoneActivity_MembersInjector implements MembersInjector<ChangeMobileDoneActivity> {
  private final Provider<ChangeMobileDonePresenter> mPresenterProvider;

  public ChangeMobileDoneActivity_MembersInjector(
      Provider<ChangeMobileDonePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChangeMobileDoneActivity> create(
      Provider<ChangeMobileDonePresenter> mPresenterProvider) {
    return new ChangeMobileDoneActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChangeMobileDoneActivity instance) {
    BaseActivity_MembersInjector.<ChangeMobileDonePresenter>injectMPresenter(instance, mPresenterProvider.get());
  }
}
