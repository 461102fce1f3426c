/*
 * Builds WpToPointsPresenter instances for Dagger from six Providers, one for each presenter
 * constructor argument. The constructor and the static create method only store these providers.
 * Each call to get asks every provider for a value and passes the values to the presenter's
 * constructor in a fixed order: model, view, error handler, application, image loader, app
 * manager. The factory keeps no presenter, so each get builds a new one. Whether the arguments are
 * shared between calls depends on the providers that are passed in.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.worthplatform.mvp.contract.WpToPointsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WpToPointsPresenter_Factory implements Factory<WpToPointsPresenter> {
  /**
   * None of these provider fields is read until get runs, so building the factory does not resolve
   * any dependency.
   */
  private final Provider<WpToPointsContract.Model> modelProvider;

  private final Provider<WpToPointsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public WpToPointsPresenter_Factory(
      Provider<WpToPointsContract.Model> modelProvider,
      Provider<WpToPointsContract.View> rootViewProvider,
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
  public WpToPointsPresenter get() {
    // The providers are called in the same order as the presenter constructor's parameters; if
    // that signature changes, this call must change with it.
    return new WpToPointsPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * The providers are not checked here, so a null provider only fails, with a
   * NullPointerException, when get calls it.
   */
  public static WpToPointsPresenter_Factory create(
      Provider<WpToPointsContract.Model> modelProvider,
      Provider<WpToPointsContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new WpToPointsPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
