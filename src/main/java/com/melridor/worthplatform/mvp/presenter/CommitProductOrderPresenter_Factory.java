/*
 * Builds CommitProductOrderPresenter instances for Dagger. It stores one Provider per constructor
 * argument, and each get() call asks every provider for a value in constructor order and
 * constructs a new presenter from them. create is a static shortcut to the constructor.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.worthplatform.mvp.contract.CommitProductOrderContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommitProductOrderPresenter_Factory implements Factory<CommitProductOrderPresenter> {
  /**
   * There is one provider per presenter constructor parameter, all final, so the factory's sources
   * never change after construction.
   */
  private final Provider<CommitProductOrderContract.Model> modelProvider;

  private final Provider<CommitProductOrderContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CommitProductOrderPresenter_Factory(Provider<CommitProductOrderContract.Model> modelProvider,
      Provider<CommitProductOrderContract.View> rootViewProvider,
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
  public CommitProductOrderPresenter get() {
    // Nothing is cached here: two get() calls give two presenters, each built from what the
    // providers return at that moment.
    return new CommitProductOrderPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static CommitProductOrderPresenter_Factory create(
      Provider<CommitProductOrderContract.Model> modelProvider,
      Provider<CommitProductOrderContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Takes the same six providers in the same order as the constructor and does nothing else.
    return new CommitProductOrderPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
