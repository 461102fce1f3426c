/*
 * Supplies CertificationResultsActivity with its presenter. The instance keeps a Provider from the
 * constructor or create. injectMembers takes one presenter from it and assigns it to mPresenter
 * through the base-activity injector.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.CertificationResultsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CertificationResultsActivity_MembersInjector implements MembersInjector<CertificationResultsActivity> {
  /**
   * Source of the presenter; its scoping decides whether repeated injections get the same
   * instance.
   */
  private final Provider<CertificationResultsPresenter> mPresenterProvider;

  public CertificationResultsActivity_MembersInjector(
      Provider<CertificationResultsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CertificationResultsActivity> create(
      Provider<CertificationResultsPresenter> mPresenterProvider) {
    return new CertificationResultsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CertificationResultsActivity instance) {
    // Calls get() once per injection and assigns the result through the base class's static
    // injector.
    BaseActivity_MembersInjector.<CertificationResultsPresenter>injectMPresenter(instance, mPresenterProvider.get());
  }
}
