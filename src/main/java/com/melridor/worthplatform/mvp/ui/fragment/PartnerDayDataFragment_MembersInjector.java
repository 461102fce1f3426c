/*
 * Dagger members injector for the partner day data fragment. It sets the fragment's presenter with
 * one value taken from the provider, using the base fragment's injector.
 */
package com.melridor.worthplatform.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.PartnerDayDataPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PartnerDayDataFragment_MembersInjector
    implements MembersInjector<PartnerDayDataFragment> {
  private final Provider<PartnerDayDataPresenter> mPresenterProvider;

  public PartnerDayDataFragment_MembersInjector(
      Provider<PartnerDayDataPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory creating an injector for the given provider.
   */
  public static MembersInjector<PartnerDayDataFragment> create(
      Provider<PartnerDayDataPresenter> mPresenterProvider) {
    return new PartnerDayDataFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PartnerDayDataFragment instance) {
    // Each injectMembers call takes one value from the provider, and the provider's scope decides
    // whether that value is shared.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
