/*
 * Gives a ClientDayDataFragment its presenter. Each injectMembers call takes a presenter from the
 * provider and passes it, with the fragment, to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.melridor.worthplatform.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.ClientDayDataPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClientDayDataFragment_MembersInjector
    implements MembersInjector<ClientDayDataFragment> {
  // Source of the presenter. It is read on each injectMembers call, not when the injector is
  // built.
  private final Provider<ClientDayDataPresenter> mPresenterProvider;

  public ClientDayDataFragment_MembersInjector(
      Provider<ClientDayDataPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ClientDayDataFragment> create(
      Provider<ClientDayDataPresenter> mPresenterProvider) {
    return new ClientDayDataFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ClientDayDataFragment instance) {
    // The presenter is fetched from the provider here, at injection time.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
