/*
 * Injects InventoryRecordAct's presenter: the constructor or create keeps a provider, and each
 * injectMembers call takes a presenter from it and sets it on the activity through the base
 * activity's injector.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.InventoryRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InventoryRecordAct_MembersInjector
    implements MembersInjector<InventoryRecordAct> {
  private final Provider<InventoryRecordPresenter> mPresenterProvider;

  public InventoryRecordAct_MembersInjector(
      Provider<InventoryRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InventoryRecordAct> create(
      Provider<InventoryRecordPresenter> mPresenterProvider) {
    return new InventoryRecordAct_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InventoryRecordAct instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
