/*
 * Builds IdentifyBankPresenter objects for Dagger. The six constructor dependencies are held as
 * Provider objects and resolved only inside get(), which asks every provider again on each call
 * and passes the results straight to the presenter constructor; create is a static shorthand for
 * the constructor.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.worthplatform.mvp.contract.IdentifyBankContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IdentifyBankPresenter_Factory implements Factory<IdentifyBankPresenter> {
  private final Provider<IdentifyBankContract.Model> modelProvider;

  private final Provider<IdentifyBankContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public IdentifyBankPresenter_Factory(Provider<IdentifyBankContract.Model> modelProvider,
      Provider<IdentifyBankContract.View> rootViewProvider,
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
   * Returns a new presenter on every call; nothing is cached here, so any reuse of one instance
   * has to be arranged by whoever holds this factory.
   */
  @Override
  public IdentifyBankPresenter get() {
    // Arguments follow the presenter constructor's parameter order: model, view, error handler,
    // application, image loader, app manager.
    return new IdentifyBankPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static IdentifyBankPresenter_Factory create(
      Provider<IdentifyBankContract.Model> modelProvider,
      Provider<IdentifyBankContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new IdentifyBankPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
