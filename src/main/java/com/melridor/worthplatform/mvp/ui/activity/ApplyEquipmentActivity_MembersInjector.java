/*
 * Sets the presenter on an ApplyEquipmentActivity. The constructor or create stores a provider,
 * and each injectMembers call asks that provider for a presenter and passes it, with the activity,
 * to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.ApplyEquipmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyEquipmentActivity_MembersInjector implements MembersInjector<ApplyEquipmentActivity> {
  private final Provider<ApplyEquipmentPresenter> mPresenterProvider;

  public ApplyEquipmentActivity_MembersInjector(
      Provider<ApplyEquipmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ApplyEquipmentActivity> create(
      Provider<ApplyEquipmentPresenter> mPresenterProvider) {
    return new ApplyEquipmentActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ApplyEquipmentActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
