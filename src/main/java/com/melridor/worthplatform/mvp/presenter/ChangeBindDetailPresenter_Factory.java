/*
 * Builds ChangeBindDetailPresenter instances for Dagger from six providers, one for each
 * constructor argument. The constructor and the static create() only keep the providers. Each
 * get() then reads every provider and passes the values in constructor order to a new presenter,
 * so the factory itself holds no presenter between calls.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.worthplatform.mvp.contract.ChangeBindDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements Factory so the injection graph can get a ChangeBindDetailPresenter through get()
 * alone.
 */
public final class ChangeBindDetailPresenter_Factory
    implements Factory<ChangeBindDetailPresenter> {
  private final Provider<ChangeBindDetailContract.Model> modelProvider;

  private final Provider<ChangeBindDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the providers as given without calling them.
   */
  public ChangeBindDetailPresenter_Factory(
      Provider<ChangeBindDetailContract.Model> modelProvider,
      Provider<ChangeBindDetailContract.View> rootViewProvider,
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

  /**
   * Builds a new presenter on each call and never caches one; each provider is read again in the
   * order model, view, error handler, application, image loader, app manager.
   */
  @Override
  public ChangeBindDetailPresenter get() {
    return new ChangeBindDetailPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * A static alternative to the constructor that takes the same six providers in the same order.
   */
  public static ChangeBindDetailPresenter_Factory create(
      Provider<ChangeBindDetailContract.Model> modelProvider,
      Provider<ChangeBindDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ChangeBindDetailPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
