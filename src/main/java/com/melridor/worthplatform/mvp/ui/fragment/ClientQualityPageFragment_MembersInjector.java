/*
 * Sets a ClientQualityPageFragment's presenter from a javax.inject Provider. The component calls
 * injectMembers with the fragment, and that method asks the provider for a presenter and stores it
 * through the base fragment's static presenter injector.
 */
package com.melridor.worthplatform.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.ClientQualityPagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClientQualityPageFragment_MembersInjector  implements MembersInjector<ClientQualityPageFragment> {
  private final Provider<ClientQualityPagePresenter> mPresenterProvider;

  public ClientQualityPageFragment_MembersInjector(Provider<ClientQualityPagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory; it does exactly what the constructor does.
   */
  public static MembersInjector<ClientQualityPageFragment> create(Provider<ClientQualityPagePresenter> mPresenterProvider) {
        return new ClientQualityPageFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ClientQualityPageFragment instance) {
    // get() is called once per injected fragment, so the provider's scope decides whether
    // fragments share a presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
