/*
 * Creates InvoiceDetailsPresenter objects for Dagger. It keeps a Provider for each of the
 * presenter's six constructor arguments and builds a new presenter from their current values on
 * every get() call. Nothing is cached in the factory, and create is a static equivalent of the
 * constructor.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.worthplatform.mvp.contract.InvoiceDetailsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InvoiceDetailsPresenter_Factory implements Factory<InvoiceDetailsPresenter> {
  /**
   * The Providers are stored untouched until get(), so the dependencies are resolved once per
   * presenter built.
   */
  private final Provider<InvoiceDetailsContract.Model> modelProvider;

  private final Provider<InvoiceDetailsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public InvoiceDetailsPresenter_Factory(Provider<InvoiceDetailsContract.Model> modelProvider,
      Provider<InvoiceDetailsContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public InvoiceDetailsPresenter get() {
    // Values are obtained in the presenter constructor's parameter order: model, view, error
    // handler, application, image loader, app manager.
    return new InvoiceDetailsPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static InvoiceDetailsPresenter_Factory create(
      Provider<InvoiceDetailsContract.Model> modelProvider,
      Provider<InvoiceDetailsContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Same result as the constructor given the six Providers in the same order.
    return new InvoiceDetailsPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
