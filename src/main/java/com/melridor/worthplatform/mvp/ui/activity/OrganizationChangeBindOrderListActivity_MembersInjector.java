/*
 * Supplies the presenter to an OrganizationChangeBindOrderListActivity. A provider is held from
 * construction, and each injectMembers call takes an instance from it and writes it into the
 * activity's base-class presenter field.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.OrganizationChangeBindOrderListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrganizationChangeBindOrderListActivity_MembersInjector implements MembersInjector<OrganizationChangeBindOrderListActivity> {
  /**
   * Source of presenter instances; it is read only inside injectMembers, so no presenter is
   * obtained before injection.
   */
  private final Provider<OrganizationChangeBindOrderListPresenter> mPresenterProvider;

  public OrganizationChangeBindOrderListActivity_MembersInjector(
      Provider<OrganizationChangeBindOrderListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor, returned as the MembersInjector
   * interface.
   */
  public static MembersInjector<OrganizationChangeBindOrderListActivity> create(
      Provider<OrganizationChangeBindOrderListPresenter> mPresenterProvider) {
    return new OrganizationChangeBindOrderListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrganizationChangeBindOrderListActivity instance) {
    // Delegates the assignment to the base activity's injector, which handles the presenter field
    // declared in that base class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
