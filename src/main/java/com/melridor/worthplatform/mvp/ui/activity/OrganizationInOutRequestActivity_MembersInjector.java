/*
 * Injects only the presenter into OrganizationInOutRequestActivity, delegating the field write to
 * the base activity's injector, since the activity declares no other injected fields.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.OrganizationInOutRequestPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrganizationInOutRequestActivity_MembersInjector implements MembersInjector<OrganizationInOutRequestActivity> {
  private final Provider<OrganizationInOutRequestPresenter> mPresenterProvider;

  public OrganizationInOutRequestActivity_MembersInjector(
      Provider<OrganizationInOutRequestPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrganizationInOutRequestActivity> create(
      Provider<OrganizationInOutRequestPresenter> mPresenterProvider) {
    return new OrganizationInOutRequestActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * Calls the provider once per injection, so whether the presenter is shared depends on the
   * provider's scope.
   */
  @Override
  public void injectMembers(OrganizationInOutRequestActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
