/*
 * Dagger factory that creates MyAddressListPresenter instances from six providers, one per
 * constructor argument. The providers are stored unresolved and are queried only when get() is
 * called, so each get() builds a new presenter from whatever the providers return at that moment;
 * create() is a static shortcut for the constructor.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.worthplatform.mvp.contract.MyAddressListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyAddressListPresenter_Factory implements Factory<MyAddressListPresenter> {
  private final Provider<MyAddressListContract.Model> modelProvider;

  private final Provider<MyAddressListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MyAddressListPresenter_Factory(Provider<MyAddressListContract.Model> modelProvider,
      Provider<MyAddressListContract.View> rootViewProvider,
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
  public MyAddressListPresenter get() {
    // Arguments are fetched in the constructor's parameter order: model, view, error handler,
    // application, image loader, app manager.
    return new MyAddressListPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Returns a new factory rather than a presenter; presenters come only from get().
   */
  public static MyAddressListPresenter_Factory create(
      Provider<MyAddressListContract.Model> modelProvider,
      Provider<MyAddressListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new MyAddressListPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
