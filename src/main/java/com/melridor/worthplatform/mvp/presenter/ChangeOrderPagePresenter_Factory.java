/*
 * Dagger factory for ChangeOrderPagePresenter. It stores six providers when created and, on each
 * get, reads one value from each and passes them to the presenter's constructor in declaration
 * order.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.worthplatform.mvp.contract.ChangeOrderPageContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChangeOrderPagePresenter_Factory implements Factory<ChangeOrderPagePresenter> {
  private final Provider<ChangeOrderPageContract.Model> modelProvider;

  private final Provider<ChangeOrderPageContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers without calling them, so no model, view or handler exists yet when the
   * factory is built. create does nothing more than call this constructor.
   */
  public ChangeOrderPagePresenter_Factory(
      Provider<ChangeOrderPageContract.Model> modelProvider,
      Provider<ChangeOrderPageContract.View> rootViewProvider,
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
  public ChangeOrderPagePresenter get() {
    // A new presenter is built per call and each provider is read again, so the model and view it
    // gets are whatever those providers return at that moment. Any single-instance behaviour for
    // the activity scope comes from outside this class.
    return new ChangeOrderPagePresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static ChangeOrderPagePresenter_Factory create(
      Provider<ChangeOrderPageContract.Model> modelProvider,
      Provider<ChangeOrderPageContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ChangeOrderPagePresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
