/*
 * Gives a PartnerDetailActivity its presenter. A provider is stored at construction, and every
 * injectMembers call takes one presenter from it and assigns it through
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.PartnerDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PartnerDetailActivity_MembersInjector implements MembersInjector<PartnerDetailActivity> {
  private final Provider<PartnerDetailPresenter> mPresenterProvider;

  public PartnerDetailActivity_MembersInjector(
      Provider<PartnerDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PartnerDetailActivity> create(
      Provider<PartnerDetailPresenter> mPresenterProvider) {
    return new PartnerDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PartnerDetailActivity instance) {
    // The provider is asked again on each call, so its scope alone determines whether presenters
    // are shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
