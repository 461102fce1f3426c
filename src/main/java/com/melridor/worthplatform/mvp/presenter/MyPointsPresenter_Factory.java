/*
 * Builds MyPointsPresenter instances for dependency injection. The factory holds one Provider for
 * each constructor argument. On each get it reads all six providers in constructor order and
 * passes the values to a new presenter. create is the static form of the constructor.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.worthplatform.mvp.contract.MyPointsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyPointsPresenter_Factory implements Factory<MyPointsPresenter> {
  /**
   * Providers are held instead of values, so each dependency is obtained only when a presenter is
   * built.
   */
  private final Provider<MyPointsContract.Model> modelProvider;

  private final Provider<MyPointsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MyPointsPresenter_Factory(
      Provider<MyPointsContract.Model> modelProvider,
      Provider<MyPointsContract.View> rootViewProvider,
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
  public MyPointsPresenter get() {
    return new MyPointsPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Accepts the providers in constructor order and forwards them unchanged.
   */
  public static MyPointsPresenter_Factory create(
      Provider<MyPointsContract.Model> modelProvider,
      Provider<MyPointsContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MyPointsPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
