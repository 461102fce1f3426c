/*
 * Fills the two dependencies of PartnerVoiceContributeActivity: the presenter, through the base
 * activity's injector, and the RxPermissions instance, which is written straight into the
 * activity's public field. Each injectMembers call asks both providers for a value, so whether
 * instances are shared depends on the providers' scoping.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.PartnerVoiceContributePresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class PartnerVoiceContributeActivity_MembersInjector implements MembersInjector<PartnerVoiceContributeActivity> {
  private final Provider<PartnerVoiceContributePresenter> mPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  public PartnerVoiceContributeActivity_MembersInjector(
      Provider<PartnerVoiceContributePresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
  }

  public static MembersInjector<PartnerVoiceContributeActivity> create(
      Provider<PartnerVoiceContributePresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    return new PartnerVoiceContributeActivity_MembersInjector(mPresenterProvider, mRxPermissionsProvider);
  }

  @Override
  public void injectMembers(PartnerVoiceContributeActivity instance) {
    // The presenter is set first through the base class injector, then the RxPermissions field.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
  }

  public static void injectMRxPermissions(PartnerVoiceContributeActivity instance,
      RxPermissions mRxPermissions) {
    // Assigns the field directly, which is why mRxPermissions is public in the activity.
    instance.mRxPermissions = mRxPermissions;
  }
}
