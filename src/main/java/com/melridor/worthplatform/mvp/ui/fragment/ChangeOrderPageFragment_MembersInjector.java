/*
 * Gives a ChangeOrderPageFragment its presenter. Each injectMembers call takes a presenter from
 * the provider and passes it, with the fragment, to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.melridor.worthplatform.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.ChangeOrderPagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangeOrderPageFragment_MembersInjector
    implements MembersInjector<ChangeOrderPageFragment> {
  // Source of the presenter. It is read on each injectMembers call, not when the injector is
  // built.
  private final Provider<ChangeOrderPagePresenter> mPresenterProvider;

  public ChangeOrderPageFragment_MembersInjector(
      Provider<ChangeOrderPagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChangeOrderPageFragment> create(
      Provider<ChangeOrderPagePresenter> mPresenterProvider) {
    return new ChangeOrderPageFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChangeOrderPageFragment instance) {
    // The presenter is fetched from the provider here, at injection time.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
