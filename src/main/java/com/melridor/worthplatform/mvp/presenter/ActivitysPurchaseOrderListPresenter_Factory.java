/*
 * Dagger factory that builds ActivitysPurchaseOrderListPresenter through its constructor only.
 * get() reads one value from each of six providers, in the constructor's parameter order, and
 * hands them over directly. No field step follows, since the presenter takes every dependency as a
 * constructor argument and stores it privately.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.worthplatform.mvp.contract.ActivitysPurchaseOrderListContact;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ActivitysPurchaseOrderListPresenter_Factory implements Factory<ActivitysPurchaseOrderListPresenter> {
  /**
   * Stored without being called, so the factory resolves nothing until get() runs.
   */
  private final Provider<ActivitysPurchaseOrderListContact.Model> modelProvider;

  private final Provider<ActivitysPurchaseOrderListContact.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ActivitysPurchaseOrderListPresenter_Factory(
      Provider<ActivitysPurchaseOrderListContact.Model> modelProvider,
      Provider<ActivitysPurchaseOrderListContact.View> rootViewProvider,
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
   * Each call creates a separate presenter and reads each provider once. Sharing of those values
   * across calls depends only on the providers' scopes.
   */
  @Override
  public ActivitysPurchaseOrderListPresenter get() {
    return new ActivitysPurchaseOrderListPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor, used for wiring the factory. It keeps the providers
   * without calling them.
   */
  public static ActivitysPurchaseOrderListPresenter_Factory create(
      Provider<ActivitysPurchaseOrderListContact.Model> modelProvider,
      Provider<ActivitysPurchaseOrderListContact.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ActivitysPurchaseOrderListPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
