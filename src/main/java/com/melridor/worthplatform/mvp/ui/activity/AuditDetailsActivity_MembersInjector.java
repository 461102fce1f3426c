/*
 * Dagger members injector for the audit details screen. It keeps a presenter provider and, on each
 * injectMembers call, gets a presenter from it and sets it through the base activity's injector.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.AuditDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuditDetailsActivity_MembersInjector implements MembersInjector<AuditDetailsActivity> {
  private final Provider<AuditDetailsPresenter> mPresenterProvider;

  public AuditDetailsActivity_MembersInjector(Provider<AuditDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AuditDetailsActivity> create(
      Provider<AuditDetailsPresenter> mPresenterProvider) {
    return new AuditDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AuditDetailsActivity instance) {
    // get() runs once per injection, so the provider's scoping decides whether presenter instances
    // are shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
