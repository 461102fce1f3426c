/*
 * Builds WithdrawalConfirmPresenter objects for dependency injection. It holds one Provider for
 * each of the six constructor arguments. Each get() asks every provider for a value and passes the
 * values in constructor order to a new presenter, so each call creates a separate instance. create
 * is a static method that builds the factory exactly as the constructor does.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.worthplatform.mvp.contract.WithdrawalConfirmContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WithdrawalConfirmPresenter_Factory
    implements Factory<WithdrawalConfirmPresenter> {
  /**
   * The providers are kept without being called. Dependencies are resolved only inside get(), once
   * for each presenter built.
   */
  private final Provider<WithdrawalConfirmContract.Model> modelProvider;

  private final Provider<WithdrawalConfirmContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public WithdrawalConfirmPresenter_Factory(
      Provider<WithdrawalConfirmContract.Model> modelProvider,
      Provider<WithdrawalConfirmContract.View> rootViewProvider,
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
  public WithdrawalConfirmPresenter get() {
    // The argument order must match the WithdrawalConfirmPresenter constructor: model, view, error
    // handler, application, image loader, app manager. A change to that constructor requires the
    // same change here.
    return new WithdrawalConfirmPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Wraps the given providers in a new factory, just as the constructor would. No presenter or
   * dependency is created until get() is called.
   */
  public static WithdrawalConfirmPresenter_Factory create(
      Provider<WithdrawalConfirmContract.Model> modelProvider,
      Provider<WithdrawalConfirmContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new WithdrawalConfirmPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
