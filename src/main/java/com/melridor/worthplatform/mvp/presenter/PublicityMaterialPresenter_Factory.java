/*
 * Builds PublicityMaterialPresenter instances for Dagger through constructor injection. It holds
 * one Provider for each constructor argument: the contract Model and View plus four framework
 * services. Each get() asks every Provider for a value and passes the values to the constructor in
 * declaration order. create() is a static alternative to the constructor and takes the same
 * arguments. The factory keeps no presenter of its own, so any single-instance behaviour, such as
 * the presenter's activity scope, has to come from whatever wraps this factory.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.worthplatform.mvp.contract.PublicityMaterialContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PublicityMaterialPresenter_Factory implements Factory<PublicityMaterialPresenter> {
  private final Provider<PublicityMaterialContract.Model> modelProvider;

  private final Provider<PublicityMaterialContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PublicityMaterialPresenter_Factory(
      Provider<PublicityMaterialContract.Model> modelProvider,
      Provider<PublicityMaterialContract.View> rootViewProvider,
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
  public PublicityMaterialPresenter get() {
    // Argument order must match the presenter constructor exactly (model, view, error handler,
    // application, image loader, app manager), and every call builds a new presenter.
    return new PublicityMaterialPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static PublicityMaterialPresenter_Factory create(
      Provider<PublicityMaterialContract.Model> modelProvider,
      Provider<PublicityMaterialContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PublicityMaterialPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
