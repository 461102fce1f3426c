/*
 * Creates DetailsOfWpPresenter instances from six providers, one per constructor parameter. create
 * and the constructor only store the providers, and nothing is built until get is called. Each get
 * call asks every provider for a value and constructs a new presenter, so this class itself caches
 * nothing.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.worthplatform.mvp.contract.DetailsOfWpContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DetailsOfWpPresenter_Factory implements Factory<DetailsOfWpPresenter> {
  /**
   * Kept in the same order as the presenter's constructor parameters: model, view, error handler,
   * application, image loader, app manager.
   */
  private final Provider<DetailsOfWpContract.Model> modelProvider;

  private final Provider<DetailsOfWpContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public DetailsOfWpPresenter_Factory(Provider<DetailsOfWpContract.Model> modelProvider,
      Provider<DetailsOfWpContract.View> rootViewProvider,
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
   * Java evaluates the arguments left to right, so providers are queried in constructor order; if
   * one throws, the later ones are not called and no presenter is made.
   */
  @Override
  public DetailsOfWpPresenter get() {
    return new DetailsOfWpPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static DetailsOfWpPresenter_Factory create(
      Provider<DetailsOfWpContract.Model> modelProvider,
      Provider<DetailsOfWpContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new DetailsOfWpPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
