/*
 * Dagger Factory for ChangeBindPresenter. It keeps one Provider for each of the six constructor
 * arguments, and each get call pulls a value from every provider and builds a new presenter. The
 * factory does no caching of its own, so whether one presenter is shared per activity is decided
 * by whatever wraps it. create is a static shortcut that does exactly what the constructor does.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.worthplatform.mvp.contract.ChangeBindContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChangeBindPresenter_Factory implements Factory<ChangeBindPresenter> {
  /**
   * Each provider matches one ChangeBindPresenter constructor parameter and is queried only inside
   * get.
   */
  private final Provider<ChangeBindContract.Model> modelProvider;

  private final Provider<ChangeBindContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers; no provider is called until get runs.
   */
  public ChangeBindPresenter_Factory(
      Provider<ChangeBindContract.Model> modelProvider,
      Provider<ChangeBindContract.View> rootViewProvider,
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
   * Calls the providers in the order of the constructor's parameters and returns a new instance on
   * every call.
   */
  @Override
  public ChangeBindPresenter get() {
    return new ChangeBindPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static entry point that passes the same six providers straight to the constructor.
   */
  public static ChangeBindPresenter_Factory create(
      Provider<ChangeBindContract.Model> modelProvider,
      Provider<ChangeBindContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ChangeBindPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
