/*
 * Dagger members injector for CommitProductOrderActivity. create and the constructor both keep the
 * given presenter provider. injectMembers then asks that provider for a presenter on every call,
 * so whether instances are shared is up to the provider, and the base-activity injector puts the
 * presenter into the activity.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.CommitProductOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommitProductOrderActivity_MembersInjector implements MembersInjector<CommitProductOrderActivity> {
  private final Provider<CommitProductOrderPresenter> mPresenterProvider;

  public CommitProductOrderActivity_MembersInjector(
      Provider<CommitProductOrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommitProductOrderActivity> create(
      Provider<CommitProductOrderPresenter> mPresenterProvider) {
    return new CommitProductOrderActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommitProductOrderActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
