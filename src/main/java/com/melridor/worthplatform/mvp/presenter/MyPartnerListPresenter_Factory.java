/*
 * Builds MyPartnerListPresenter instances for dependency injection. The factory stores one
 * Provider per constructor argument. On each get it asks every provider for a value, in
 * constructor order, and passes the values to a new presenter. create is a static shortcut that
 * takes the same six providers and calls the constructor.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.worthplatform.mvp.contract.MyPartnerListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyPartnerListPresenter_Factory implements Factory<MyPartnerListPresenter> {
  /**
   * Providers are stored rather than values, so nothing is looked up until get runs.
   */
  private final Provider<MyPartnerListContract.Model> modelProvider;

  private final Provider<MyPartnerListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MyPartnerListPresenter_Factory(
      Provider<MyPartnerListContract.Model> modelProvider,
      Provider<MyPartnerListContract.View> rootViewProvider,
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
  public MyPartnerListPresenter get() {
    return new MyPartnerListPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Takes the providers in the same order as the constructor and forwards them unchanged.
   */
  public static MyPartnerListPresenter_Factory create(
      Provider<MyPartnerListContract.Model> modelProvider,
      Provider<MyPartnerListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MyPartnerListPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
