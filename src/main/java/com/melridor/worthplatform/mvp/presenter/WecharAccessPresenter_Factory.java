/*
 * Builds WecharAccessPresenter objects for dependency injection. It keeps one Provider for each of
 * the six constructor arguments. Each call to get() pulls a fresh value from every provider and
 * creates a new presenter with them in constructor order, so get() never caches a result. The
 * static create method builds the factory in the same way as the constructor.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.worthplatform.mvp.contract.WecharAccessContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WecharAccessPresenter_Factory implements Factory<WecharAccessPresenter> {
  /**
   * The providers are stored as given and only called inside get(), so a dependency is resolved
   * only when a presenter is actually requested.
   */
  private final Provider<WecharAccessContract.Model> modelProvider;

  private final Provider<WecharAccessContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public WecharAccessPresenter_Factory(
      Provider<WecharAccessContract.Model> modelProvider,
      Provider<WecharAccessContract.View> rootViewProvider,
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
  public WecharAccessPresenter get() {
    // The argument order follows the WecharAccessPresenter constructor: model, view, error
    // handler, application, image loader, app manager. If that constructor changes, this list must
    // change with it.
    return new WecharAccessPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Returns a new factory holding the given providers. No provider is called at this point.
   */
  public static WecharAccessPresenter_Factory create(
      Provider<WecharAccessContract.Model> modelProvider,
      Provider<WecharAccessContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new WecharAccessPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
