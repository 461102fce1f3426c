/*
 * Supplies MachineScanCodePresenter instances to Dagger via the Factory interface. Six providers
 * are captured at construction, and get combines one value from each into a new presenter. Nothing
 * is cached, so each get yields a separate object.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.worthplatform.mvp.contract.MachineScanCodeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MachineScanCodePresenter_Factory implements Factory<MachineScanCodePresenter> {
  /**
   * Provides the scan-code contract model. This and the other providers are final and never
   * reassigned.
   */
  private final Provider<MachineScanCodeContract.Model> modelProvider;

  private final Provider<MachineScanCodeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MachineScanCodePresenter_Factory(Provider<MachineScanCodeContract.Model> modelProvider,
      Provider<MachineScanCodeContract.View> rootViewProvider,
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
   * Each call invokes all six providers and constructs a new presenter. Their positions must match
   * the presenter constructor's parameters exactly.
   */
  @Override
  public MachineScanCodePresenter get() {
    return new MachineScanCodePresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor that wraps the six given providers in a new factory.
   */
  public static MachineScanCodePresenter_Factory create(
      Provider<MachineScanCodeContract.Model> modelProvider,
      Provider<MachineScanCodeContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new MachineScanCodePresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
