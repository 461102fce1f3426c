/*
 * Sets the presenter on a PartnerDataActivity. The provider passed in is kept, and each
 * injectMembers call fetches a presenter from it and hands that to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.PartnerDataPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PartnerDataActivity_MembersInjector implements MembersInjector<PartnerDataActivity> {
  private final Provider<PartnerDataPresenter> mPresenterProvider;

  public PartnerDataActivity_MembersInjector(Provider<PartnerDataPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PartnerDataActivity> create(
      Provider<PartnerDataPresenter> mPresenterProvider) {
    return new PartnerDataActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PartnerDataActivity instance) {
    // Because get runs per injection, the provider's scope decides whether two activities receive
    // one presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
