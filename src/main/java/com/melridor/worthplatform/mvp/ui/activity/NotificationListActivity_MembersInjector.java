/*
 * Injects a NotificationListActivity's presenter for Dagger. The constructor or create stores the
 * provider. Each injectMembers call then takes a presenter from that provider and passes it on
 * through BaseActivity_MembersInjector.injectMPresenter.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.NotificationListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationListActivity_MembersInjector implements MembersInjector<NotificationListActivity> {
  private final Provider<NotificationListPresenter> mPresenterProvider;

  public NotificationListActivity_MembersInjector(
      Provider<NotificationListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NotificationListActivity> create(
      Provider<NotificationListPresenter> mPresenterProvider) {
    return new NotificationListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NotificationListActivity instance) {
    // The provider is asked on every injection; whether two activities receive the same presenter
    // depends on how its binding is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
