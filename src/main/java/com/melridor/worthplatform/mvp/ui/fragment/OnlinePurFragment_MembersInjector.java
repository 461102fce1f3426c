/*
 * Dagger member injection for OnlinePurFragment. Each injectMembers call takes a presenter from
 * the Provider given to its constructor or to create, and sets it as the fragment's mPresenter
 * through BaseFragment_MembersInjector.injectMPresenter.
 */
package com.melridor.worthplatform.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.OnlinePurPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnlinePurFragment_MembersInjector implements MembersInjector<OnlinePurFragment> {
  private final Provider<OnlinePurPresenter> mPresenterProvider;

  public OnlinePurFragment_MembersInjector(Provider<OnlinePurPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OnlinePurFragment> create(Provider<OnlinePurPresenter> mPresenterProvider) {
    return new OnlinePurFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OnlinePurFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
