/*
 * Builds WebPresenter objects for dependency injection. It keeps one Provider for each of the six
 * constructor arguments. On each get() it asks every provider for a value and passes the values to
 * a new presenter in constructor order, so get() itself never hands back an earlier instance.
 * create is a static shortcut that has the same effect as the constructor.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.worthplatform.mvp.contract.WebContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WebPresenter_Factory implements Factory<WebPresenter> {
  /**
   * The providers are stored unchanged and none is called until get(), so each dependency is
   * resolved only when a presenter is requested.
   */
  private final Provider<WebContract.Model> modelProvider;

  private final Provider<WebContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public WebPresenter_Factory(
      Provider<WebContract.Model> modelProvider,
      Provider<WebContract.View> rootViewProvider,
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
  public WebPresenter get() {
    // The argument order must match the WebPresenter constructor: model, view, error handler,
    // application, image loader, app manager. Swapping two providers of different types would not
    // compile, but the order still has to follow the constructor.
    return new WebPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Returns a new factory around the given providers, exactly as the constructor would. Nothing is
   * resolved here.
   */
  public static WebPresenter_Factory create(
      Provider<WebContract.Model> modelProvider,
      Provider<WebContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new WebPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
