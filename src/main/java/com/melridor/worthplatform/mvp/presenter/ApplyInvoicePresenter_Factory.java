/*
 * Creates ApplyInvoicePresenter instances for Dagger by reading all six providers and passing the
 * values straight to the presenter's six-argument constructor. Since every dependency arrives
 * through the constructor, no separate field-injection step follows. The static create method only
 * bundles the providers into a factory.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.worthplatform.mvp.contract.ApplyInvoiceContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ApplyInvoicePresenter_Factory implements Factory<ApplyInvoicePresenter> {
  /**
   * Declared in the same order as the presenter's constructor parameters, which get() passes
   * positionally.
   */
  private final Provider<ApplyInvoiceContract.Model> modelProvider;

  private final Provider<ApplyInvoiceContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ApplyInvoicePresenter_Factory(Provider<ApplyInvoiceContract.Model> modelProvider,
      Provider<ApplyInvoiceContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Each call makes a new presenter and calls each provider once. Whether the model, view or
   * helpers are shared between presenters depends on how those providers are bound.
   */
  @Override
  public ApplyInvoicePresenter get() {
    return new ApplyInvoicePresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Stores the providers only; no provider is called until get() runs.
   */
  public static ApplyInvoicePresenter_Factory create(
      Provider<ApplyInvoiceContract.Model> modelProvider,
      Provider<ApplyInvoiceContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new ApplyInvoicePresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
