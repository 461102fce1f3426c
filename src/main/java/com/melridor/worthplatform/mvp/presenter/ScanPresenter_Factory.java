/*
 * Builds ScanPresenter objects for Dagger from six providers: the scan model and view, the
 * RxErrorHandler, the Application, the ImageLoader and the AppManager. get resolves every provider
 * at call time and hands the values to the presenter constructor, so each call produces a fresh
 * presenter unless the component adds scoping around this factory. create is a static shortcut
 * that forwards its arguments to the constructor.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.worthplatform.mvp.contract.ScanContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ScanPresenter_Factory implements Factory<ScanPresenter> {
  /**
   * The provider order mirrors the ScanPresenter constructor. Swapping two providers of compatible
   * types would compile but hand the presenter the wrong object.
   */
  private final Provider<ScanContract.Model> modelProvider;

  private final Provider<ScanContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ScanPresenter_Factory(
      Provider<ScanContract.Model> modelProvider,
      Provider<ScanContract.View> rootViewProvider,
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
  public ScanPresenter get() {
    // Values are fetched lazily here, not in the constructor, so a provider may return a different
    // object on each get.
    return new ScanPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  public static ScanPresenter_Factory create(
      Provider<ScanContract.Model> modelProvider,
      Provider<ScanContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ScanPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
