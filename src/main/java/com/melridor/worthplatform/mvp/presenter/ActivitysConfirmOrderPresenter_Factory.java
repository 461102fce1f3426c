/*
 * Dagger factory that builds ActivitysConfirmOrderPresenter from six providers. On each get() it
 * calls every provider once and passes the values in the constructor's parameter order.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.worthplatform.mvp.contract.ActivitysConfirmOrderContact;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ActivitysConfirmOrderPresenter_Factory implements Factory<ActivitysConfirmOrderPresenter> {
  /**
   * Each field holds the provider for one presenter constructor argument, stored unchanged by the
   * constructor below.
   */
  private final Provider<ActivitysConfirmOrderContact.Model> modelProvider;

  private final Provider<ActivitysConfirmOrderContact.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ActivitysConfirmOrderPresenter_Factory(
      Provider<ActivitysConfirmOrderContact.Model> modelProvider,
      Provider<ActivitysConfirmOrderContact.View> rootViewProvider,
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
  public ActivitysConfirmOrderPresenter get() {
    // Every call builds a new presenter instance from the providers' current values.
    return new ActivitysConfirmOrderPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static helper that returns the same factory the public constructor would, taking the providers
   * in the same order.
   */
  public static ActivitysConfirmOrderPresenter_Factory create(
      Provider<ActivitysConfirmOrderContact.Model> modelProvider,
      Provider<ActivitysConfirmOrderContact.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ActivitysConfirmOrderPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
