/*
 * Builds a PurchaseOrderListPagePresenter for Dagger. The six providers given at construction are
 * stored, and each call to get() takes one value from every provider and passes them, in order, to
 * the presenter's constructor.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.worthplatform.mvp.contract.PurchaseOrderListPageContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements Dagger's Factory, which is itself a Provider, so injection code can ask it for a
 * presenter whenever one is needed.
 */
public final class PurchaseOrderListPagePresenter_Factory implements Factory<PurchaseOrderListPagePresenter> {
  /**
   * Providers for the model, view, error handler, application, image loader and app manager, kept
   * in the same order as the presenter constructor's parameters.
   */
  private final Provider<PurchaseOrderListPageContract.Model> modelProvider;

  private final Provider<PurchaseOrderListPageContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PurchaseOrderListPagePresenter_Factory(
      Provider<PurchaseOrderListPageContract.Model> modelProvider,
      Provider<PurchaseOrderListPageContract.View> rootViewProvider,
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
  public PurchaseOrderListPagePresenter get() {
    // This method keeps no instance: every call asks each provider again and constructs a new
    // presenter from what they return.
    return new PurchaseOrderListPagePresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; its argument order must match the
   * constructor's.
   */
  public static PurchaseOrderListPagePresenter_Factory create(
      Provider<PurchaseOrderListPageContract.Model> modelProvider,
      Provider<PurchaseOrderListPageContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PurchaseOrderListPagePresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
