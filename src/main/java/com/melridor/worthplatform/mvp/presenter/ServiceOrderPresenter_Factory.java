/*
 * Creates ServiceOrderPresenter instances on demand for Dagger. The constructor stores six
 * providers, and get pulls one value from each and calls the presenter constructor with them in
 * the same order. Nothing is cached here, so sharing a presenter across requests depends on
 * scoping applied outside this factory. The static create method exists so callers can build the
 * factory without invoking the constructor directly; it adds no behaviour of its own.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.worthplatform.mvp.contract.ServiceOrderContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ServiceOrderPresenter_Factory implements Factory<ServiceOrderPresenter> {
  /**
   * This provider supplies the model whose getWorkOrder call the presenter subscribes to. The view
   * provider below supplies the screen that receives the parsed list.
   */
  private final Provider<ServiceOrderContract.Model> modelProvider;

  private final Provider<ServiceOrderContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ServiceOrderPresenter_Factory(
      Provider<ServiceOrderContract.Model> modelProvider,
      Provider<ServiceOrderContract.View> rootViewProvider,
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
  public ServiceOrderPresenter get() {
    // Every get asks all six providers again and returns a new presenter built from their current
    // values.
    return new ServiceOrderPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  public static ServiceOrderPresenter_Factory create(
      Provider<ServiceOrderContract.Model> modelProvider,
      Provider<ServiceOrderContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ServiceOrderPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
