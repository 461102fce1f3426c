/*
 * Supplies CertificationTypeActivity with its presenter. The instance keeps a Provider from the
 * constructor or create. injectMembers takes one presenter from it and assigns it to mPresenter
 * through the base-activity injector.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.CertificationTypePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CertificationTypeActivity_MembersInjector implements MembersInjector<CertificationTypeActivity> {
  /**
   * Source of the presenter; its scoping decides whether repeated injections share an instance.
   */
  private final Provider<CertificationTypePresenter> mPresenterProvider;

  public CertificationTypeActivity_MembersInjector(
      Provider<CertificationTypePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CertificationTypeActivity> create(
      Provider<CertificationTypePresenter> mPresenterProvider) {
    return new CertificationTypeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CertificationTypeActivity instance) {
    // Calls get() once per injection and assigns the result through the base class's static
    // injector.
    BaseActivity_MembersInjector.<CertificationTypePresenter>injectMPresenter(instance, mPresenterProvider.get());
  }
}
