/*
 * Gives a ClientMonthDataFragment its presenter. Each injectMembers call takes a presenter from
 * the provider and passes it, with the fragment, to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.melridor.worthplatform.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.ClientMonthDataPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClientMonthDataFragment_MembersInjector
    implements MembersInjector<ClientMonthDataFragment> {
  // Source of the presenter. It is read on each injectMembers call, not when the injector is
  // built.
  private final Provider<ClientMonthDataPresenter> mPresenterProvider;

  public ClientMonthDataFragment_MembersInjector(
      Provider<ClientMonthDataPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ClientMonthDataFragment> create(
      Provider<ClientMonthDataPresenter> mPresenterProvider) {
    return new ClientMonthDataFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ClientMonthDataFragment instance) {
    // The presenter is fetched from the provider here, at injection time.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
