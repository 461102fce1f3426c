/*
 * Builds MyPartnerPresenter instances for dependency injection. The factory keeps one Provider for
 * each of the six constructor arguments. Every get pulls a fresh value from each provider, in
 * constructor order, and constructs a new presenter. The static create method takes the same
 * providers and calls the constructor.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.worthplatform.mvp.contract.MyPartnerContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyPartnerPresenter_Factory implements Factory<MyPartnerPresenter> {
  /**
   * Providers are stored rather than values, so each dependency is resolved only when get runs.
   */
  private final Provider<MyPartnerContract.Model> modelProvider;

  private final Provider<MyPartnerContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MyPartnerPresenter_Factory(
      Provider<MyPartnerContract.Model> modelProvider,
      Provider<MyPartnerContract.View> rootViewProvider,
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
  public MyPartnerPresenter get() {
    return new MyPartnerPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * The parameter order matches the constructor, and the providers are passed through unchanged.
   */
  public static MyPartnerPresenter_Factory create(
      Provider<MyPartnerContract.Model> modelProvider,
      Provider<MyPartnerContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MyPartnerPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
