/*
 * Dagger member injection for NotificationListFragment. It holds the Provider given to its
 * constructor or to create, and each injectMembers call asks that Provider for a presenter and
 * passes it to BaseFragment_MembersInjector.injectMPresenter, which sets the fragment's
 * mPresenter.
 */
package com.melridor.worthplatform.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.NotificationListFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationListFragment_MembersInjector implements MembersInjector<NotificationListFragment> {
  private final Provider<NotificationListFragmentPresenter> mPresenterProvider;

  public NotificationListFragment_MembersInjector(Provider<NotificationListFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NotificationListFragment> create(Provider<NotificationListFragmentPresenter> mPresenterProvider) {
    return new NotificationListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NotificationListFragment instance) {
    // Provider.get runs on every call; whether it gives a new presenter each time depends on the
    // Provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
