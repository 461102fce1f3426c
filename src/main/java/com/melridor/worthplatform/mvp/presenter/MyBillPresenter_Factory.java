/*
 * Dagger factory that creates MyBillPresenter from six providers, one for each constructor
 * argument. Each get() call resolves every provider and builds a fresh presenter, and the static
 * create() is only a shortcut for the constructor.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.worthplatform.mvp.contract.MyBillContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyBillPresenter_Factory implements Factory<MyBillPresenter> {
  /**
   * Stored unresolved; the model is requested from this provider each time get() runs.
   */
  private final Provider<MyBillContract.Model> modelProvider;

  private final Provider<MyBillContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MyBillPresenter_Factory(Provider<MyBillContract.Model> modelProvider,
      Provider<MyBillContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MyBillPresenter get() {
    // Provider values are passed in the constructor's parameter order: model, view, error handler,
    // application, image loader, app manager.
    return new MyBillPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static MyBillPresenter_Factory create(Provider<MyBillContract.Model> modelProvider,
      Provider<MyBillContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MyBillPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
