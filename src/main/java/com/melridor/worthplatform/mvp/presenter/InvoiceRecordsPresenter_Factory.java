/*
 * Creates InvoiceRecordsPresenter objects for Dagger. It holds one Provider for each of the six
 * constructor arguments and, each time get() is called, constructs a new presenter from freshly
 * obtained values. No instance is cached in the factory, and create is a static equivalent of the
 * constructor.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.worthplatform.mvp.contract.InvoiceRecordsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InvoiceRecordsPresenter_Factory implements Factory<InvoiceRecordsPresenter> {
  /**
   * The Providers are only stored here, and none of them is asked for a value before get().
   */
  private final Provider<InvoiceRecordsContract.Model> modelProvider;

  private final Provider<InvoiceRecordsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public InvoiceRecordsPresenter_Factory(Provider<InvoiceRecordsContract.Model> modelProvider,
      Provider<InvoiceRecordsContract.View> rootViewProvider,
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
  public InvoiceRecordsPresenter get() {
    // Arguments are passed in constructor order: model, view, error handler, application, image
    // loader, app manager.
    return new InvoiceRecordsPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static InvoiceRecordsPresenter_Factory create(
      Provider<InvoiceRecordsContract.Model> modelProvider,
      Provider<InvoiceRecordsContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Same as the constructor, with the six Providers in the same order.
    return new InvoiceRecordsPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
