package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.OrganizationPrefecturePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Supplies an OrganizationPrefectureActivity with its presenter. The stored provider is asked for
 * an instance on each injectMembers call, and that instance is set on the activity through
 * BaseActivity_MembersInjector.injectMPresenter.
 */
public final class OrganizationPrefectureActivity_MembersInjector implements MembersInjector<OrganizationPrefectureActivity> {
  private final Provider<OrganizationPrefecturePresenter> mPresenterProvider;

  public OrganizationPrefectureActivity_MembersInjector(
      Provider<OrganizationPrefecturePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrganizationPrefectureActivity> create(
      Provider<OrganizationPrefecturePresenter> mPresenterProvider) {
    return new OrganizationPrefectureActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrganizationPrefectureActivity instance) {
    // A fresh get happens per call, so reuse of a presenter across activities is decided by the
    // provider alone.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
