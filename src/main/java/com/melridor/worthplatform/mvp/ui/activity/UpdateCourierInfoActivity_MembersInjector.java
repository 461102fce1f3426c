/*
 * Fills an UpdateCourierInfoActivity's presenter field. The constructor or create keeps a
 * provider, and injectMembers takes an UpdateCourierInfoPresenter from it and hands it to the base
 * activity's helper, which sets mPresenter. It has to run before any click handler reaches the
 * presenter.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.UpdateCourierInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateCourierInfoActivity_MembersInjector implements MembersInjector<UpdateCourierInfoActivity> {
  private final Provider<UpdateCourierInfoPresenter> mPresenterProvider;

  public UpdateCourierInfoActivity_MembersInjector(
      Provider<UpdateCourierInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UpdateCourierInfoActivity> create(
      Provider<UpdateCourierInfoPresenter> mPresenterProvider) {
    return new UpdateCourierInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UpdateCourierInfoActivity instance) {
    // One get() per injection; whether instances are shared depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
