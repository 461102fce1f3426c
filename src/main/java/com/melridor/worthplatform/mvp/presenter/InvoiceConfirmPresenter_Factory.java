/*
 * Creates InvoiceConfirmPresenter objects for Dagger. It holds a Provider for each of the
 * presenter's six constructor arguments and, every time get() is called, builds a new presenter
 * from freshly obtained values. The factory itself caches no instance, and the static create
 * method is equivalent to the constructor.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.worthplatform.mvp.contract.InvoiceConfirmContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InvoiceConfirmPresenter_Factory implements Factory<InvoiceConfirmPresenter> {
  /**
   * The Providers are only stored here; none of them is queried until get() runs.
   */
  private final Provider<InvoiceConfirmContract.Model> modelProvider;

  private final Provider<InvoiceConfirmContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public InvoiceConfirmPresenter_Factory(Provider<InvoiceConfirmContract.Model> modelProvider,
      Provider<InvoiceConfirmContract.View> rootViewProvider,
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
  public InvoiceConfirmPresenter get() {
    // Argument order follows the presenter constructor: model, view, error handler, application,
    // image loader, app manager. Each Provider type is distinct, so a mismatch would not compile.
    return new InvoiceConfirmPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static InvoiceConfirmPresenter_Factory create(
      Provider<InvoiceConfirmContract.Model> modelProvider,
      Provider<InvoiceConfirmContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Same as calling the constructor with the six Providers in the same order.
    return new InvoiceConfirmPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
