/*
 * Provides MachineScanResultPresenter objects through Dagger's Factory interface. The six
 * providers passed at construction are kept as final fields. Each get call draws one value from
 * every provider to build a new presenter, without caching.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.worthplatform.mvp.contract.MachineScanResultContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MachineScanResultPresenter_Factory implements Factory<MachineScanResultPresenter> {
  /**
   * Supplies the scan-result contract model. It is set once in the constructor, like the other
   * five providers.
   */
  private final Provider<MachineScanResultContract.Model> modelProvider;

  private final Provider<MachineScanResultContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MachineScanResultPresenter_Factory(Provider<MachineScanResultContract.Model> modelProvider,
      Provider<MachineScanResultContract.View> rootViewProvider,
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
   * Fetches model, view, handler, application, image loader and app manager from their providers
   * in that order. It returns a new presenter each time.
   */
  @Override
  public MachineScanResultPresenter get() {
    return new MachineScanResultPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Static method equal to the constructor that returns a new factory over the same providers.
   */
  public static MachineScanResultPresenter_Factory create(
      Provider<MachineScanResultContract.Model> modelProvider,
      Provider<MachineScanResultContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new MachineScanResultPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
