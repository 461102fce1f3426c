/*
 * Creates NotificationListFragmentPresenter for Dagger. `get` calls each of the six providers once
 * and passes the results to the constructor, which is the only place the presenter's private
 * fields are set. There is no separate field-injection step. `create` only stores the providers
 * for later `get` calls.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.worthplatform.mvp.contract.NotificationListFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds the six providers as its only state.
 */
public final class NotificationListFragmentPresenter_Factory
    implements Factory<NotificationListFragmentPresenter> {
  private final Provider<NotificationListFragmentContract.Model> modelProvider;

  private final Provider<NotificationListFragmentContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public NotificationListFragmentPresenter_Factory(
      Provider<NotificationListFragmentContract.Model> modelProvider,
      Provider<NotificationListFragmentContract.View> rootViewProvider,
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
   * Returns a new presenter on every call. Whether its dependencies are shared depends on how each
   * provider is scoped.
   */
  @Override
  public NotificationListFragmentPresenter get() {
    return new NotificationListFragmentPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Builds the factory without calling any provider.
   */
  public static NotificationListFragmentPresenter_Factory create(
      Provider<NotificationListFragmentContract.Model> modelProvider,
      Provider<NotificationListFragmentContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new NotificationListFragmentPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
