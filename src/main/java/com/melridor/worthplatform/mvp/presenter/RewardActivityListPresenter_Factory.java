/*
 * Supplies RewardActivityListPresenter instances to Dagger. It holds one Provider for each of the
 * six constructor arguments, and each call to get asks every provider for a value and passes the
 * results straight to the presenter constructor. The factory stores no presenter of its own, so
 * whether callers share one instance depends on any scoping the component wraps around this
 * factory. The static create method and the public constructor build the same factory; create only
 * forwards its arguments.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.worthplatform.mvp.contract.RewardActivitysListContrack;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RewardActivityListPresenter_Factory
    implements Factory<RewardActivityListPresenter> {
  /**
   * The model and view providers come first because the presenter constructor takes them before
   * the framework dependencies. The remaining four fill the error handler, application, image
   * loader and app manager slots in that order.
   */
  private final Provider<RewardActivitysListContrack.Model> modelProvider;

  private final Provider<RewardActivitysListContrack.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public RewardActivityListPresenter_Factory(
      Provider<RewardActivitysListContrack.Model> modelProvider,
      Provider<RewardActivitysListContrack.View> rootViewProvider,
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
  public RewardActivityListPresenter get() {
    // Each provider is called once per get, in constructor argument order. If any provider throws,
    // construction stops and no presenter is returned.
    return new RewardActivityListPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  public static RewardActivityListPresenter_Factory create(
      Provider<RewardActivitysListContrack.Model> modelProvider,
      Provider<RewardActivitysListContrack.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new RewardActivityListPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
