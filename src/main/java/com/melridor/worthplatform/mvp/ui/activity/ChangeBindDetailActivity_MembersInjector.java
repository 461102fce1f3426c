/*
 * Keeps one provider for each injected field of ChangeBindDetailActivity and pulls fresh values
 * from them each time injectMembers is called; create is a static factory with the same effect as
 * the constructor.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.ChangeBindDetailPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for ChangeBindDetailActivity that fills the presenter and the
 * RxPermissions field from their providers.
 */
public final class ChangeBindDetailActivity_MembersInjector implements MembersInjector<ChangeBindDetailActivity> {
  /**
   * The provider is kept rather than its value, so a provider that builds new objects yields a new
   * presenter each time injectMembers runs.
   */
  private final Provider<ChangeBindDetailPresenter> mPresenterProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  public ChangeBindDetailActivity_MembersInjector(
      Provider<ChangeBindDetailPresenter> mPresenterProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  /**
   * Returns the injector typed only as MembersInjector, so callers depend on the interface.
   */
  public static MembersInjector<ChangeBindDetailActivity> create(
      Provider<ChangeBindDetailPresenter> mPresenterProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    return new ChangeBindDetailActivity_MembersInjector(mPresenterProvider, rxPermissionsProvider);
  }

  @Override
  public void injectMembers(ChangeBindDetailActivity instance) {
    // The presenter goes in first through the base injector, then the RxPermissions field; each
    // call asks its provider for an instance at injection time.
    BaseActivity_MembersInjector.<ChangeBindDetailPresenter>injectMPresenter(instance, mPresenterProvider.get());
    injectRxPermissions(instance, rxPermissionsProvider.get());
  }

  /**
   * Writes the field directly, so rxPermissions must stay non-private for this to compile.
   */
  public static void injectRxPermissions(ChangeBindDetailActivity instance,
      RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }
}
