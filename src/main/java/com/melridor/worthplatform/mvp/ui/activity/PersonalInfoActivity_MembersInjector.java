/*
 * Fills the injectable fields of a PersonalInfoActivity from two providers. The presenter goes
 * through the base activity's injector, and the RxPermissions instance is written straight into
 * the activity's mRxPermissions field. Each injectMembers call asks both providers for a value,
 * presenter first.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.PersonalInfoPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalInfoActivity_MembersInjector implements MembersInjector<PersonalInfoActivity> {
  private final Provider<PersonalInfoPresenter> mPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  public PersonalInfoActivity_MembersInjector(
      Provider<PersonalInfoPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
  }

  /**
   * Static factory with the same effect as the constructor, returning the injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<PersonalInfoActivity> create(
      Provider<PersonalInfoPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    return new PersonalInfoActivity_MembersInjector(mPresenterProvider, mRxPermissionsProvider);
  }

  @Override
  public void injectMembers(PersonalInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
  }

  /**
   * Assigns the field directly, so mRxPermissions must stay non-private and keep this name in
   * PersonalInfoActivity.
   */
  public static void injectMRxPermissions(PersonalInfoActivity instance,
      RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }
}
