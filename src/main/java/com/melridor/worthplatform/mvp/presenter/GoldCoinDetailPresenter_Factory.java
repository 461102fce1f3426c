/*
 * Supplies GoldCoinDetailPresenter instances by holding one Provider for each of the six
 * constructor parameters and resolving all of them on every get() call. No instance is cached, so
 * each call builds a new presenter. Both the constructor and the static create method only store
 * the providers.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.worthplatform.mvp.contract.GoldCoinDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GoldCoinDetailPresenter_Factory implements Factory<GoldCoinDetailPresenter> {
  /**
   * Kept unresolved, so building the factory has no side effects on the model or the view.
   */
  private final Provider<GoldCoinDetailContract.Model> modelProvider;

  private final Provider<GoldCoinDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public GoldCoinDetailPresenter_Factory(
      Provider<GoldCoinDetailContract.Model> modelProvider,
      Provider<GoldCoinDetailContract.View> rootViewProvider,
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
  public GoldCoinDetailPresenter get() {
    // Values are requested in constructor order, model through AppManager, and a throwing provider
    // stops construction before a presenter exists.
    return new GoldCoinDetailPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  public static GoldCoinDetailPresenter_Factory create(
      Provider<GoldCoinDetailContract.Model> modelProvider,
      Provider<GoldCoinDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Equivalent to the public constructor; it takes the providers in the same order and does no
    // checks.
    return new GoldCoinDetailPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
