/*
 * Supplies GiftBagPresenter instances by keeping one Provider for each of the presenter's six
 * constructor parameters and asking all of them for values each time get() runs. Nothing is
 * cached, so each get() builds a new presenter. The static create method is another way to reach
 * the constructor and also resolves nothing.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.worthplatform.mvp.contract.GiftBagContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GiftBagPresenter_Factory implements Factory<GiftBagPresenter> {
  /**
   * Providers stay unresolved until get(), so creating this factory never builds the model or the
   * view.
   */
  private final Provider<GiftBagContract.Model> modelProvider;

  private final Provider<GiftBagContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public GiftBagPresenter_Factory(
      Provider<GiftBagContract.Model> modelProvider,
      Provider<GiftBagContract.View> rootViewProvider,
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
  public GiftBagPresenter get() {
    // Arguments are fetched left to right in constructor order: model, view, error handler,
    // application, image loader, app manager.
    return new GiftBagPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  public static GiftBagPresenter_Factory create(
      Provider<GiftBagContract.Model> modelProvider,
      Provider<GiftBagContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Stores the providers exactly as given with no null check, so a missing provider shows up
    // only when get() calls it.
    return new GiftBagPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
