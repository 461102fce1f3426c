/*
 * Dagger factory that stores six providers and, on each get(), constructs a new
 * RegisterSettingPwdPresenter from values taken from them in constructor order.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.worthplatform.mvp.contract.RegisterSettingPwdContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * As a Factory it is also a Provider, so it can be injected wherever a RegisterSettingPwdPresenter
 * provider is expected.
 */
public final class RegisterSettingPwdPresenter_Factory implements Factory<RegisterSettingPwdPresenter> {
  /**
   * Each provider field pairs with one presenter constructor parameter; the fields are final and
   * assigned only in the constructor below.
   */
  private final Provider<RegisterSettingPwdContract.Model> modelProvider;

  private final Provider<RegisterSettingPwdContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public RegisterSettingPwdPresenter_Factory(
      Provider<RegisterSettingPwdContract.Model> modelProvider,
      Provider<RegisterSettingPwdContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public RegisterSettingPwdPresenter get() {
    // No instance is stored here, so two calls return two different presenters.
    return new RegisterSettingPwdPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Convenience static method matching the constructor's signature and argument order.
   */
  public static RegisterSettingPwdPresenter_Factory create(
      Provider<RegisterSettingPwdContract.Model> modelProvider,
      Provider<RegisterSettingPwdContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new RegisterSettingPwdPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
