/*
 * Dagger factory that creates MyBankPresenter from six providers matching its injected
 * constructor. Nothing is resolved up front: each get() call asks every provider for a value and
 * constructs a fresh presenter from them, and the static create() only wraps the constructor.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.worthplatform.mvp.contract.MyBankContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyBankPresenter_Factory implements Factory<MyBankPresenter> {
  /**
   * Each field holds the provider for one constructor argument and is final, so a factory stays
   * tied to one set of providers for its lifetime.
   */
  private final Provider<MyBankContract.Model> modelProvider;

  private final Provider<MyBankContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MyBankPresenter_Factory(Provider<MyBankContract.Model> modelProvider,
      Provider<MyBankContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider,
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
  public MyBankPresenter get() {
    // Provider values are passed in the constructor's parameter order: model, view, error handler,
    // application, image loader, app manager.
    return new MyBankPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static MyBankPresenter_Factory create(Provider<MyBankContract.Model> modelProvider,
      Provider<MyBankContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MyBankPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
