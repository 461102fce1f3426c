/*
 * Puts the presenter into PartnerMonthDataFragment for Dagger. The injector keeps a Provider,
 * given through create or the constructor, and injectMembers takes one presenter from it and
 * passes it to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.melridor.worthplatform.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.PartnerMonthDataPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PartnerMonthDataFragment_MembersInjector implements MembersInjector<PartnerMonthDataFragment> {
  private final Provider<PartnerMonthDataPresenter> mPresenterProvider;

  public PartnerMonthDataFragment_MembersInjector(
      Provider<PartnerMonthDataPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PartnerMonthDataFragment> create(
      Provider<PartnerMonthDataPresenter> mPresenterProvider) {
    return new PartnerMonthDataFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PartnerMonthDataFragment instance) {
    // get is called on every injection, so whether each fragment gets a new presenter depends on
    // how the provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
