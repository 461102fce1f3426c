/*
 * Dagger members injector for CommunityWebActivity. It holds a presenter provider and, on each
 * injectMembers call, obtains one presenter and gives it to the base-activity injector to assign
 * to the given activity.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.CommunityWebPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommunityWebActivity_MembersInjector implements MembersInjector<CommunityWebActivity> {
  private final Provider<CommunityWebPresenter> mPresenterProvider;

  public CommunityWebActivity_MembersInjector(
      Provider<CommunityWebPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommunityWebActivity> create(
      Provider<CommunityWebPresenter> mPresenterProvider) {
    return new CommunityWebActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommunityWebActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
