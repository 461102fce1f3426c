/*
 * Builds PurchaseOrderDetailPresenter instances for Dagger through constructor injection. It
 * stores one Provider for each constructor argument: the contract Model and View, the
 * RxErrorHandler, the Application, the ImageLoader and the AppManager. Each get() pulls a value
 * from all six Providers and passes them to the constructor in that order. create() is a static
 * equivalent of the constructor. The factory caches nothing, so any sharing of presenters has to
 * come from whatever wraps it.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.worthplatform.mvp.contract.PurchaseOrderDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PurchaseOrderDetailPresenter_Factory implements Factory<PurchaseOrderDetailPresenter> {
  private final Provider<PurchaseOrderDetailContract.Model> modelProvider;

  private final Provider<PurchaseOrderDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PurchaseOrderDetailPresenter_Factory(
      Provider<PurchaseOrderDetailContract.Model> modelProvider,
      Provider<PurchaseOrderDetailContract.View> rootViewProvider,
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
  public PurchaseOrderDetailPresenter get() {
    // Every call constructs a new presenter. The argument order has to match the presenter
    // constructor's parameter list, or the values would go into the wrong parameters wherever the
    // types allow it.
    return new PurchaseOrderDetailPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static PurchaseOrderDetailPresenter_Factory create(
      Provider<PurchaseOrderDetailContract.Model> modelProvider,
      Provider<PurchaseOrderDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PurchaseOrderDetailPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
