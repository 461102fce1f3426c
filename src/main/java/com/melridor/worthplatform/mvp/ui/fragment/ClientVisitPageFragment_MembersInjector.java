/*
 * Gives a ClientVisitPageFragment its presenter. The instance keeps a Provider, and injectMembers
 * pulls one presenter from it and sets it through the base fragment's static injector method.
 */
package com.melridor.worthplatform.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.ClientVisitPagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClientVisitPageFragment_MembersInjector implements MembersInjector<ClientVisitPageFragment> {
  private final Provider<ClientVisitPagePresenter> mPresenterProvider;

  public ClientVisitPageFragment_MembersInjector(Provider<ClientVisitPagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that only wraps the constructor.
   */
  public static MembersInjector<ClientVisitPageFragment> create(Provider<ClientVisitPagePresenter> mPresenterProvider) {
        return new ClientVisitPageFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ClientVisitPageFragment instance) {
    // Asks the provider for a presenter on every call; the provider's scope decides whether a new
    // one is built.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
