/*
 * Dagger factory for PurchaseOrderListPresenter: it holds six providers and, on each get(), draws
 * a fresh value from each of them to call the presenter's injected constructor.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.worthplatform.mvp.contract.PurchaseOrderListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Because it is a Factory, and so a Provider, a component can hand out presenters through it
 * without calling the constructor itself.
 */
public final class PurchaseOrderListPresenter_Factory implements Factory<PurchaseOrderListPresenter> {
  /**
   * The six providers mirror, field for field, the parameters of PurchaseOrderListPresenter's
   * constructor. Changing that constructor means changing these fields and both creation paths
   * here together.
   */
  private final Provider<PurchaseOrderListContract.Model> modelProvider;

  private final Provider<PurchaseOrderListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PurchaseOrderListPresenter_Factory(
      Provider<PurchaseOrderListContract.Model> modelProvider,
      Provider<PurchaseOrderListContract.View> rootViewProvider,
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
  public PurchaseOrderListPresenter get() {
    // No caching happens here: every call builds a new presenter from whatever the providers
    // return at that moment.
    return new PurchaseOrderListPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static creation helper that simply forwards the same six providers to the constructor.
   */
  public static PurchaseOrderListPresenter_Factory create(
      Provider<PurchaseOrderListContract.Model> modelProvider,
      Provider<PurchaseOrderListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PurchaseOrderListPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
