/*
 * Supplies CertificationResultsPresenter instances for dependency injection. Each get() call pulls
 * one value from each of six stored providers and passes them to the presenter's constructor,
 * producing a new presenter every time. The static create method only wraps the constructor,
 * taking the same providers in the same order.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.worthplatform.mvp.contract.CertificationResultsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CertificationResultsPresenter_Factory implements Factory<CertificationResultsPresenter> {
  private final Provider<CertificationResultsContract.Model> modelProvider;

  private final Provider<CertificationResultsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The six providers are only kept here. Nothing is fetched until get() runs, so building the
   * factory does not touch the providers' values.
   */
  public CertificationResultsPresenter_Factory(Provider<CertificationResultsContract.Model> modelProvider,
      Provider<CertificationResultsContract.View> rootViewProvider,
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
  public CertificationResultsPresenter get() {
    // Argument order must follow the presenter constructor: model, view, error handler,
    // Application, image loader, app manager. The factory itself caches nothing, so keeping one
    // presenter per activity is left to the code that uses it.
    return new CertificationResultsPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static CertificationResultsPresenter_Factory create(
      Provider<CertificationResultsContract.Model> modelProvider,
      Provider<CertificationResultsContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new CertificationResultsPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
