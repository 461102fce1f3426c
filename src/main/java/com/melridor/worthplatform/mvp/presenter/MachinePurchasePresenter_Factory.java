/*
 * Creates MachinePurchasePresenter objects for Dagger through the Factory interface. It keeps one
 * provider per constructor argument: model, view, error handler, application, image loader and app
 * manager. Every get call asks each provider for a value and builds a fresh presenter from them.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.worthplatform.mvp.contract.MachinePurchaseContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MachinePurchasePresenter_Factory implements Factory<MachinePurchasePresenter> {
  /**
   * Source of the purchase contract model. Like the other providers, it is final and fixed at
   * construction.
   */
  private final Provider<MachinePurchaseContract.Model> modelProvider;

  private final Provider<MachinePurchaseContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MachinePurchasePresenter_Factory(Provider<MachinePurchaseContract.Model> modelProvider,
      Provider<MachinePurchaseContract.View> rootViewProvider,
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
   * Requests one value from each of the six providers per call and returns a new presenter. The
   * positional order has to stay in step with MachinePurchasePresenter's constructor.
   */
  @Override
  public MachinePurchasePresenter get() {
    return new MachinePurchasePresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Static entry point equal to calling the constructor with the same providers in the same order.
   */
  public static MachinePurchasePresenter_Factory create(
      Provider<MachinePurchaseContract.Model> modelProvider,
      Provider<MachinePurchaseContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new MachinePurchasePresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
