/*
 * Dagger members injector for ChangeOrderRecordListActivity. The constructor, or create, stores
 * the presenter provider, and each injectMembers call takes one presenter from it and passes it to
 * the base activity's injector, which assigns mPresenter.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.ChangeOrderRecordListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeOrderRecordListActivity_MembersInjector implements MembersInjector<ChangeOrderRecordListActivity> {
  private final Provider<ChangeOrderRecordListPresenter> mPresenterProvider;

  public ChangeOrderRecordListActivity_MembersInjector(
      Provider<ChangeOrderRecordListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChangeOrderRecordListActivity> create(
      Provider<ChangeOrderRecordListPresenter> mPresenterProvider) {
    return new ChangeOrderRecordListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChangeOrderRecordListActivity instance) {
    BaseActivity_MembersInjector.<ChangeOrderRecordListPresenter>injectMPresenter(instance, mPresenterProvider.get());
  }
}
