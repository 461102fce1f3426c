/*
 * Provides SetPayPwdPresenter objects to Dagger. The constructor keeps six providers, and get
 * resolves each of them and passes the values to the presenter constructor: model, view, error
 * handler, application, image loader, then app manager. Each get yields a new presenter unless
 * scoping is applied around the factory. create only wraps the constructor.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.worthplatform.mvp.contract.SetPayPwdContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SetPayPwdPresenter_Factory implements Factory<SetPayPwdPresenter> {
  /**
   * The model provider supplies the object whose setPayPwd call the presenter subscribes to.
   */
  private final Provider<SetPayPwdContract.Model> modelProvider;

  private final Provider<SetPayPwdContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * The presenter uses the app manager from this provider to close ForgetPwdSetPhoneActivity after
   * a successful request.
   */
  private final Provider<AppManager> appManagerProvider;

  public SetPayPwdPresenter_Factory(
      Provider<SetPayPwdContract.Model> modelProvider,
      Provider<SetPayPwdContract.View> rootViewProvider,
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
  public SetPayPwdPresenter get() {
    // All providers are resolved at this moment. A provider that fails here prevents the presenter
    // from being built.
    return new SetPayPwdPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  public static SetPayPwdPresenter_Factory create(
      Provider<SetPayPwdContract.Model> modelProvider,
      Provider<SetPayPwdContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SetPayPwdPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
